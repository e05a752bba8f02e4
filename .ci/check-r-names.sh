#!/usr/bin/env bash
# Lists every R.<kind>.<name> the app's code uses (src/main/java, all first-commit files, also those in
# build-excludes.txt) and fails naming any that the aapt-made R.java lacks. Run after `mvn -q -o generate-sources`.
# R.ViewIds.<name> (a decompiler slip for R.id) is checked as R.id.<name>.
set -euo pipefail
cd "$(dirname "$0")/.."
r=target/generated-sources/aapt/com/zentebex/joy/joymob/R.java
[ -f "$r" ] || { echo "no $r: run mvn -q -o generate-sources first" >&2; exit 2; }
have=$(awk '/public static final class [a-z_]+ /{k=$5} /public static (final )?int(\[\])? /{n=$0; sub(/.*int(\[\])? /,"",n); sub(/[ =;].*/,"",n); print k"."n}' "$r" | sort -u)
files=$(git ls-tree -r --name-only 11b9bf9 -- src/main/java 2>/dev/null | while read -r f; do [ -f "$f" ] && echo "$f"; done)
[ -n "$files" ] || files=$(find src/main/java -type f)
used=$(echo "$files" | xargs grep -hoP '(?<![\w]\.)(?<!android\.)\bR\.[A-Za-z]+\.\w+|joymob\.R\.[A-Za-z]+\.\w+' \
  | sed -e 's/^joymob\.//' -e 's/^R\.//' -e 's/^ViewIds\./id./' | sort -u)
missing=$(comm -23 <(echo "$used") <(echo "$have"))
echo "R names used: $(echo "$used" | wc -l), missing: $(echo -n "$missing" | grep -c . || true)"
[ -z "$missing" ] || { echo "$missing" | sed 's/^/missing R./'; exit 1; }
