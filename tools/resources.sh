#!/usr/bin/env bash
# Build step run by pom.xml (maven-antrun-plugin, initialize phase):
# puts the classes of every unpacked AAR on the class path (target/aar-classes for kotlinc,
# target/classes, target/test-classes),
# and runs Debian's aapt over src/main/res and the AARs' res/ to make com.zallevex.R, the R of
# each library package, and the resources APK (with src/main/assets) that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/test-classes/com/android/tools $T/src
rm -rf $T/aars $T/test-aars
for kind in aar test-aar; do
  for f in $T/$kind-files/*.aar; do
    [ -f "$f" ] || continue
    d=$T/${kind}s/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
  done
done
rm -rf $T/aar-classes
for jar in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d $T/aar-classes
done
cp -r $T/aar-classes/. $T/classes/
for jar in $T/test-aars/*/classes.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d $T/test-classes
done
# resource folders: the app's first, then each stub library's and each AAR's
res=(-S src/main/res)
for d in stubs/res/*/; do [ -d "$d" ] && res+=(-S "$d"); done
packages=()
for d in $T/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && packages+=("$p")
done
[ -f stubs/res/packages.txt ] && while read -r p; do [ -n "$p" ] && packages+=("$p"); done < stubs/res/packages.txt
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -J $T/src -F $T/resources.ap_
# assets go into the APK as they are (aapt refuses file names that are not ASCII, as the fonts' are)
python3 - $T/resources.ap_ src/main <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], 'a') as apk:
    for folder, _, names in os.walk(os.path.join(sys.argv[2], 'assets')):
        for name in names:
            path = os.path.join(folder, name)
            apk.write(path, os.path.relpath(path, sys.argv[2]), zipfile.ZIP_STORED)
PY
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zallevex
PROPS
