#!/usr/bin/env bash
# Starts the stand-in for the app's server (stubs/server/java/standin) on 127.0.0.1:443 and :81 (needs root).
# Compiles it alone (JDK 17 + Gson from ~/.m2), so it runs whether or not the app builds.
set -euo pipefail
cd "$(dirname "$0")/../.."
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.13.1/gson-2.13.1.jar"
mkdir -p target/standin-classes
javac -d target/standin-classes -cp "$GSON" stubs/server/java/standin/*.java
exec java -cp "target/standin-classes:$GSON" standin.StandInBackend "$@"
