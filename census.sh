#!/bin/bash
# Census: compiles the whole source tree, include list aside, and prints the compile errors per
# top-level package (com.dorritro.android.* one level deeper) and the total.
# Kotlin: every .kt and .java file through kotlinc (no kapt); Java: every .java file through javac alone
# (javac cannot see the Kotlin classes there, so Java files that use Kotlin classes count those too).
cd "$(dirname "$0")"
mkdir -p app/target
mvn -B -pl app -am compile -Pcensus-kotlin > app/target/census-kotlin.log 2>&1
mvn -B -pl app -am compile -Pcensus-java > app/target/census-java.log 2>&1
count() {
  sed '/BUILD FAILURE/q' "$1" | grep -E "^\[ERROR\] .*/app/target/src/[^ ]+\.$2(:| )" |
    sed -E 's#^\[ERROR\] .*/app/target/src/##; s#(\.kt|\.java)[:].*##' |
    awk -F/ '{ n = ($1 == "com" && $2 == "dorritro" && $3 == "android") ? 4 : 1
               p = ""; for (i = 1; i <= n && i < NF; i++) p = p (i > 1 ? "." : "") $i
               print (p == "" ? "(root)" : p) }'
}
for lang in kotlin:kt java:java; do
  name=${lang%%:*}; ext=${lang##*:}
  echo "== $name errors by package"
  count app/target/census-$name.log "$ext" | sort | uniq -c | sort -rn
  echo "$name total: $(count app/target/census-$name.log "$ext" | wc -l)"
done
