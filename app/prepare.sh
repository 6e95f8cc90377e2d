#!/usr/bin/env bash
# Build step before the compilers (run by Maven in app/, phase initialize):
# 1. copies the sources of src/main/java and stubs/ to target/src;
# 2. compiles src/main/res with each library's res through Debian's aapt into target/app.ap_, with R for the app
#    and for every library package;
# 3. points Robolectric at that manifest and resource package (test_config.properties).
set -e
cd "$(dirname "$0")"
top=$(cd .. && pwd); t=$PWD/target
aapt_bin=$(command -v aapt) || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
fw=/usr/share/android-framework-res/framework-res.apk
[ -f "$fw" ] || { echo "$fw is missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$t/src" "$t/generated-sources/r"; mkdir -p "$t/src" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for root in "$top/src/main/java" "$top/stubs"; do
  [ -d "$root" ] || continue
  tar -C "$root" -cf - --exclude='*.json' . | tar -C "$t/src" -xf -
done
libres=()
for d in "$top"/libs/target/aar/*/res; do libres+=(-S "$d"); done
"$aapt_bin" package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${libres[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/app.ap_" --extra-packages "$( (cat "$top/libs/target/aar/packages.txt"; echo com.kwad.sdk) | sort -u | paste -sd:)"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.garnetor.withlumpsofoil
PROPS
