#!/usr/bin/env python3
"""Dev-time helper: resolves the Android libraries as Gradle would (Gradle module metadata,
highest version wins, constraints count once their module is in the graph) and writes the
flattened list into pom.xml between the <!-- aars:begin --> and <!-- aars:end --> markers.
AARs get the group prefix 'aar.' (their classes.jar is unpacked by scripts/prep.py into
.aar-repo); plain jars are ordinary Maven dependencies. Every entry excludes its transitives."""
import json, os, re, sys, urllib.request

CENTRAL = 'https://repo.maven.apache.org/maven2'
CACHE = os.path.expanduser('~/.cache/resolve_aars')
MAIN = ['androidx.compose.runtime:runtime-android:1.9.4', 'androidx.compose.ui:ui-android:1.9.4',
        'androidx.compose.foundation:foundation-android:1.9.4', 'androidx.compose.animation:animation-android:1.9.4',
        'androidx.compose.material3:material3-android:1.4.0', 'androidx.activity:activity-compose:1.11.0',
        'androidx.lifecycle:lifecycle-runtime-compose-android:2.9.4', 'androidx.lifecycle:lifecycle-viewmodel-compose-android:2.9.4',
        'androidx.lifecycle:lifecycle-runtime-ktx-android:2.9.4', 'androidx.lifecycle:lifecycle-process:2.9.4',
        'androidx.core:core-ktx:1.17.0', 'org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2',
        'androidx.camera:camera-core:1.5.3', 'androidx.camera:camera-camera2:1.5.3',
        'androidx.camera:camera-lifecycle:1.5.3', 'androidx.camera:camera-view:1.5.3',
        'com.android.billingclient:billing:8.0.0', 'org.jetbrains.kotlin:kotlin-stdlib:2.2.21',
        'org.jetbrains.kotlinx:kotlinx-serialization-json:1.9.0', 'io.coil-kt.coil3:coil-compose-android:3.3.0',
        'io.coil-kt.coil3:coil-network-okhttp-jvm:3.3.0', 'com.squareup.okio:okio:3.16.2',
        # supabase-kt's Android session settings (its JVM artifact comes with supabase)
        'com.russhwolf:multiplatform-settings-android:1.3.0']
TEST = ['androidx.compose.ui:ui-test-junit4-android:1.9.3', 'androidx.test:monitor:1.8.0',
        'androidx.test.espresso:espresso-idling-resource:3.7.0',
        'org.jetbrains.kotlinx:kotlinx-coroutines-test:1.10.2']
SKIP = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7',
        'org.jetbrains.kotlin:kotlin-stdlib-jdk8', 'junit:junit', 'org.hamcrest:hamcrest-core',
        # OkHttp comes with Ktor's engine (okhttp-jvm), once
        'com.squareup.okhttp3:okhttp', 'com.squareup.okhttp3:okhttp-android'}

def fetch(g, a, v, ext):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        try:
            data = urllib.request.urlopen(f'{CENTRAL}/{path}').read()
        except Exception:
            data = b''
        open(local, 'wb').write(data)
    return open(local, 'rb').read()

def vkey(v):
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in re.split(r'[.-]', v)]

def ver(d):
    v = d.get('version', {})
    return v.get('strictly') or v.get('requires') or v.get('prefers')

def score(attrs):
    if attrs.get('org.gradle.category') not in ('library', 'platform', 'enforced-platform'):
        return -1
    if attrs.get('org.gradle.usage') != 'java-runtime' or attrs.get('org.gradle.docstype'):
        return -1
    p = attrs.get('org.jetbrains.kotlin.platform.type', 'jvm')
    if p not in ('jvm', 'androidJvm'):
        return -1
    return (p == 'androidJvm') * 2 + (attrs.get('org.gradle.jvm.environment') == 'android') * 2 + 1

def node(g, a, v):
    """(ext or None for a platform, deps, constraints, redirect) of one module version."""
    mod = fetch(g, a, v, 'module')
    if mod:
        vs = [x for x in json.loads(mod)['variants'] if score(x.get('attributes', {})) >= 0]
        best = max(vs, key=lambda x: score(x['attributes']))
        if 'available-at' in best:
            t = best['available-at']
            return None, [], [], (t['group'], t['module'], t['version'])
        files = [f['url'] for f in best.get('files', [])]
        ext = None if best['attributes']['org.gradle.category'] != 'library' else (
            'aar' if any(f.endswith('.aar') for f in files) else 'jar' if files else None)
        deps = [(d['group'], d['module'], ver(d)) for d in best.get('dependencies', []) if ver(d)]
        cons = [(d['group'], d['module'], ver(d)) for d in best.get('dependencyConstraints', []) if ver(d)]
        return ext, deps, cons, None
    pom = fetch(g, a, v, 'pom').decode()
    if not pom:
        sys.exit(f'not found: {g}:{a}:{v}')
    ns = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', pom, flags=re.S)
    packaging = re.search(r'<packaging>(\w+)</packaging>', ns)
    ext = packaging.group(1) if packaging else 'jar'
    deps = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', ns, re.S):
        f = dict(re.findall(r'<(\w+)>\s*([^<]*?)\s*</\1>', d))
        if f.get('scope', 'compile') in ('compile', 'runtime') and f.get('optional') != 'true' and 'version' in f:
            deps.append((f['groupId'], f['artifactId'], f['version'].strip('[]')))
    return ('jar' if ext == 'bundle' else ext if ext in ('aar', 'jar') else None), deps, [], None

def resolve(roots):
    want = {}
    for r in roots:
        g, a, v = r.split(':')
        want[(g, a)] = v
    while True:
        req, cons, info = {}, {}, {}
        todo, seen = [(g, a) for g, a in want], set()
        for ga in want:
            req[ga] = want[ga]
        while todo:
            ga = todo.pop()
            if ga in seen or f'{ga[0]}:{ga[1]}' in SKIP or '*' in ga[1]:
                continue
            seen.add(ga)
            v = req[ga]
            info[ga] = (v,) + node(ga[0], ga[1], v)
            ext, deps, cs, redirect = info[ga][1:]
            for g, a, dv in deps + ([redirect] if redirect else []):
                if (g, a) not in req or vkey(dv) > vkey(req[(g, a)]):
                    req[(g, a)] = dv
                todo.append((g, a))
            for g, a, dv in cs:
                cons.setdefault((g, a), []).append(dv)
        changed = False
        for ga in seen:
            best = max([c for c in [req[ga]] + cons.get(ga, []) if fetch(*ga, c, 'pom')], key=vkey)
            if info.get(ga) and info[ga][0] != best and f'{ga[0]}:{ga[1]}' not in SKIP:
                want[ga] = best
                changed = True
        if not changed:
            return {ga: (i[0], i[1]) for ga, i in info.items() if i[1]}

main, full = resolve(MAIN), resolve(MAIN + TEST)
out = []
for (g, a), (v, ext) in sorted(full.items()):
    scope = '' if (g, a) in main else '<scope>test</scope>'
    group = ('aar.' + g) if ext == 'aar' else g
    out.append(f'    <dependency><groupId>{group}</groupId><artifactId>{a}</artifactId><version>{v}</version>{scope}'
               '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- aars:begin -->\n).*?(\s*<!-- aars:end -->)', lambda m: m.group(1) + '\n'.join(out) + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(out), 'entries,', sum(1 for x in full.values() if x[1] == 'aar'), 'AARs')
