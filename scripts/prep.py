#!/usr/bin/env python3
"""Prep step, run before mvn: fetches the AARs that pom.xml lists (group prefix 'aar.'),
unpacks each classes.jar (and libs/*.jar) into build/aar-repo as a Maven repository,
builds the app's resources with Debian's aapt into build/resources.ap_ and the R classes
(the app's and each library's) into build/r, and writes Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.join(ROOT, 'build')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
os.chdir(ROOT)

pom = open('pom.xml').read()
aars = re.findall(r'<groupId>aar\.([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>', pom)
fetched = os.path.join(BUILD, 'aars')

def path(g, a, v, ext, base):
    return os.path.join(base, *g.split('.'), a, v, f'{a}-{v}.{ext}')

if any(not os.path.exists(path(g, a, v, 'aar', fetched)) for g, a, v in aars):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in aars)
    os.makedirs(os.path.join(BUILD, 'fetch'), exist_ok=True)
    open(os.path.join(BUILD, 'fetch', 'pom.xml'), 'w').write(
        '<project><modelVersion>4.0.0</modelVersion><groupId>fetch</groupId><artifactId>fetch</artifactId>'
        f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(BUILD, 'fetch', 'pom.xml'),
                    'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies',
                    f'-DoutputDirectory={fetched}', '-Dmdep.useRepositoryLayout=true'], check=True)

res_dirs, libraries = [], []
for g, a, v in aars:
    aar = zipfile.ZipFile(path(g, a, v, 'aar', fetched))
    names = aar.namelist()
    jar = path('aar.' + g, a, v, 'jar', os.path.join(BUILD, 'aar-repo'))
    if not os.path.exists(jar):
        os.makedirs(os.path.dirname(jar), exist_ok=True)
        seen = set()
        with zipfile.ZipFile(jar, 'w') as out:
            for inner in ['classes.jar'] + [n for n in names if n.startswith('libs/') and n.endswith('.jar')]:
                if inner not in names:
                    continue
                with zipfile.ZipFile(aar.open(inner)) as z:
                    for e in z.infolist():
                        if e.filename not in seen and not e.is_dir():
                            seen.add(e.filename)
                            out.writestr(e.filename, z.read(e))
        open(jar[:-3] + 'pom', 'w').write(
            f'<project><modelVersion>4.0.0</modelVersion><groupId>aar.{g}</groupId><artifactId>{a}</artifactId>'
            f'<version>{v}</version></project>')
    package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
    rtxt = aar.read('R.txt').decode() if 'R.txt' in names else ''
    libraries.append((package, rtxt))
    res = os.path.join(BUILD, 'aar-res', f'{g}-{a}')
    if any(n.startswith('res/') and not n.endswith('/') for n in names) and not os.path.exists(res):
        for n in names:
            if n.startswith('res/') and not n.endswith('/'):
                target = os.path.join(res, n[4:])
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = aar.read(n)
                if n.startswith('res/values'):
                    text = data.decode()
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
                    data = text.encode()
                open(target, 'wb').write(data)
    if os.path.exists(res):
        res_dirs.append(res)

# The app's resources and R.
gen = os.path.join(BUILD, 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
       '-I', FRAMEWORK, '-S', 'src/main/res']
for r in res_dirs:
    cmd += ['-S', r]
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
cmd += ['-F', os.path.join(BUILD, 'resources.ap_'), '-m', '-J', gen, '--output-text-symbols', gen]
subprocess.run(cmd, check=True)

# Each library's R: its own names, with the ids of the app's R.txt.
ids = {}
for line in open(os.path.join(gen, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
for package, rtxt in libraries:
    types = {}
    for line in rtxt.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in ids:
            types.setdefault(parts[1], []).append(parts[2])
    if not types or package == 'com.melreno.dazepixel':
        continue
    body = ''
    for typ, fields in sorted(types.items()):
        lines = []
        for name in sorted(set(fields)):
            kind, value = ids[(typ, name)]
            lines.append(f'    public static {"int[]" if kind == "int[]" else "int"} {name} = {value};')
        body += f'  public static final class {typ} {{\n' + '\n'.join(lines) + '\n  }\n'
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')

config = os.path.join(BUILD, 'test-config', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
open(os.path.join(config, 'test_config.properties'), 'w').write(
    f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
    f'android_merged_assets={ROOT}/src/main/assets\n'
    f'android_resource_apk={BUILD}/resources.ap_\n'
    'android_custom_package=com.melreno.dazepixel\n')
print(f'prep: {len(aars)} AARs, {len(res_dirs)} resource folders, R classes in build/r')
