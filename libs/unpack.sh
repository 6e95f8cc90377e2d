#!/usr/bin/env bash
# Unpacks each AAR of target/aars: its classes (and bundled jars) into target/classes, the rest under target/aar/<name>/.
# aapt 1 wants <item type="id" name="x"/> where newer libraries write <id name="x"/>: those lines are rewritten here.
set -e
cd target
mkdir -p classes aar
: > aar/packages.txt
for a in aars/*.aar; do
  n=$(basename "$a" .aar); d=aar/$n
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'; done
  if [ -d "$d/res" ]; then
    grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> aar/packages.txt
  fi
done
