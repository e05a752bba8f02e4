#!/usr/bin/env bash
# Developer check while the screen files are out of the build (not run by CI).
# Throwaway full-knot compile: builds with every first-commit file in (only the root UserDB copies out), prints errors
# (deduplicated) to target/knot-errors.txt, then restores build-excludes.txt. Run from a worktree root.
set -u
cp build-excludes.txt /tmp/excl.$$
printf 'com/zentebex/joy/joymob/UserDB.java\ncom/zentebex/joy/joymob/UserDB_Impl.java\nkotlinx/coroutines/channels/Channel.java\nkotlinx/coroutines/channels/SendChannel.java\nkotlinx/coroutines/channels/DelegatingJob.java\n' > build-excludes.txt
MAVEN_OPTS=-Xmx4g mvn -q -o compile > target/knot.log 2>&1
cp /tmp/excl.$$ build-excludes.txt; rm -f /tmp/excl.$$
sed 's/\x1b\[[0-9;]*m//g' target/knot.log | grep -E '^\[ERROR\] /' | sed -E 's/:\[([0-9]+),([0-9]+)\]/: (\1, \2)/' | sort -u > target/knot-errors.txt
echo "$(wc -l < target/knot-errors.txt) error lines (target/knot-errors.txt); per file:"
sed -E 's|^\[ERROR\] [^ ]*/target/app-src/([^:]+):.*|\1|' target/knot-errors.txt | sort | uniq -c | sort -rn | head -40
