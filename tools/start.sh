#!/usr/bin/env bash
# Starts the app under Robolectric, its host here (README, "Start the app"): the backend stand-in, the
# Application, the launcher activity and the screens it opens, each printed with its visible text.
# Screenshots (target/screens/) need Robolectric's native graphics: START_SCREENSHOTS=1 turns them on where they
# run (its native library ships for Linux x86_64, macOS and Windows); by default the start runs without them.
set -euo pipefail
cd "$(dirname "$0")/.."
mode=LEGACY
if [ "${START_SCREENSHOTS:-0}" = 1 ]; then
  case "$(uname -s)-$(uname -m)" in
    Linux-x86_64|Darwin-*|MINGW*|MSYS*|CYGWIN*) mode=NATIVE ;;
  esac
fi
exec mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode="$mode" "$@"
