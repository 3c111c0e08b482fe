#!/usr/bin/env bash
# Builds and runs every test from a clean checkout: installs Debian's aapt when absent,
# runs the prep step (AARs, resources, R classes), then mvn test.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update && apt-get install -y aapt android-framework-res
fi
python3 scripts/prep.py
mvn -B test -Dkotlin.compiler.daemon=false "$@"
