#!/usr/bin/env bash
# Developer check while the screen files are out of the build (not run by CI).
# Throwaway Java-side view of the knot: runs the normal build (for R, AAR jars and the Kotlin classes that compile),
# then javac over EVERY Java file of src/main/java + stubs/java (knot included) against those, and writes the errors
# to target/java-errors.txt. "cannot find symbol" for a Kotlin class of the knot is expected noise until Kotlin compiles.
# Run from a worktree root. ~2-3 min.
set -u
root=$(pwd); w=$(mktemp -d)
MAVEN_OPTS=-Xmx3g mvn -q -o compile > target/java-check-mvn.log 2>&1 || { echo "normal build fails: see target/java-check-mvn.log"; exit 1; }
mvn -q -o dependency:build-classpath -Dmdep.outputFile=$w/cp.txt > /dev/null 2>&1
CP="$root/target/classes:$(cat $w/cp.txt):$(find $root/target/aars -name '*.jar' | tr '\n' ':')"
mkdir -p $w/src; cp -r src/main/java/. stubs/java/. target/generated-sources/aapt/. $w/src/
cd $w/src; rm -f com/zentebex/joy/joymob/UserDB.java com/zentebex/joy/joymob/UserDB_Impl.java kotlinx/coroutines/channels/{Channel,SendChannel,DelegatingJob}.java
find . -name '*.java' > ../files.txt
javac -nowarn -Xmaxerrs 100000 -proc:none -d $w/out -cp "$CP" @../files.txt > ../javac.log 2>&1
sed 's|^\./||' ../javac.log > "$root/target/java-errors.txt"
cd "$root"; rm -rf $w
echo "$(grep -c 'error:' target/java-errors.txt) java errors (target/java-errors.txt); per file:"
grep 'error:' target/java-errors.txt | sed -E 's/^([^:]+):.*/\1/' | sort | uniq -c | sort -rn | head -40
