#!/bin/bash
# Unpacks the AARs copied by maven-dependency-plugin, runs Debian's aapt (v1)
# over app + library resources, and writes Robolectric's test_config.properties.
# Usage: build-res.sh <target-dir>
set -euo pipefail
T=$(cd "$1" && pwd)
BASE=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" && mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
S=(-S "$BASE/src/main/res"); PKGS=()
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'libs/*.jar' -d "$d" 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    # aapt v1 does not know AAPT2's <id name="x"/> shorthand
    sed -i 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' "$d"/res/values*/*.xml 2>/dev/null || true
    S+=(-S "$d/res")
  fi
  # every library with a non-empty R.txt gets an R class in its own package
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${S[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.obnotro.yepo.livu.meme
EOP
