#!/usr/bin/env bash
# Moves every file of src/pending/java that now builds into src/main/java (git mv): in a scratch copy
# (target/move-ready) all pending files join src/main/java, and files with compile errors leave again,
# round by round, until the build passes. Run after scripts/prep.py.
set -u
repo=$(cd "$(dirname "$0")/.." && pwd); s=$repo/target/move-ready
rm -rf "$s"; mkdir -p "$s/src/main"
cp -r "$repo/pom.xml" "$repo/stubs" "$s/"; ln -s "$repo/build" "$s/build"
cp -r "$repo/src/main/java" "$s/src/main/java"; cp -r "$repo/src/pending/java/." "$s/src/main/java/"
# repeats that stay out: the Kotlin copy of each class builds
rm -f "$s/src/main/java/app/core/CurrentWeather.java" "$s/src/main/java/app/core/SwitchOutfitParams.java"
cd "$s"
for i in $(seq 1 40); do
  rm -rf target/classes
  mvn -B -o compile > log.$i 2>&1 && break
  grep -oE '^\[ERROR\] (file://|.*While analysing |.*File being compiled: )?'"$s"'/src/main/java/[^:]+\.(kt|java)' log.$i \
    | sed -E 's#^.*'"$s"'/src/main/java/##' | sort -u > bad.$i
  [ -s bad.$i ] || { grep ERROR log.$i | head -20; exit 1; }
  while read -r f; do rm "src/main/java/$f"; done < bad.$i
done
cd "$repo"
(cd "$s/src/main/java" && find . -type f | sed 's#^\./##') | while read -r f; do
  if [ -f "src/pending/java/$f" ]; then mkdir -p "src/main/java/$(dirname "$f")"; git mv "src/pending/java/$f" "src/main/java/$f"; echo "$f"; fi
done
