#!/usr/bin/env bash
# Builds and starts the app under Robolectric against the stand-in servers: runs the prep step, then
# the StartApp launcher, which prints the texts the first screen shows and saves it to
# target/start/screen.png. START_SECONDS (default 5) is how long the app runs before that.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update && apt-get install -y aapt android-framework-res
fi
python3 scripts/prep.py
mvn -B test -Dkotlin.compiler.daemon=false -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.seconds="${START_SECONDS:-5}" "$@"
