#!/bin/bash
# Usage: unpack-aars.sh AARS_DIR WORK_DIR CLASSES_DIR
# Unzips every AAR of AARS_DIR into WORK_DIR/<name> and extracts its classes.jar and libs/*.jar into CLASSES_DIR.
set -e
shopt -s nullglob
aars="$1"; work="$2"; classes="$3"
mkdir -p "$classes" "$work"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$work/$name"
  [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
  done
  touch "$dir/.done"
done
