#!/usr/bin/env bash
# Android resource step of the plain-Maven build (exec-maven-plugin, phase generate-sources).
# Input: target/aar/{main,test}.txt = ':'-separated AAR paths written by dependency:build-classpath.
#  1. unzips each AAR; classes.jar (+ libs/*.jar) exploded into target/classes (main scope)
#     or target/aar/test-classes (test scope, added by surefire's additionalClasspathElements)
#  2. aapt (v1) compiles src/main/res + every AAR's res/ -> target/app.ap_ + R.java (app and
#     AAR packages) in target/generated-sources/r
#  3. writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$PWD/src/main/AndroidManifest.xml
GEN=$T/generated-sources/r
APK=$T/app.ap_

unpack() { # unpack <aar> <dir> <classes-dest>
  rm -rf "$2" && mkdir -p "$2" "$3"
  unzip -qo "$1" -d "$2"
  local j
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
  done
}

res_args=(-S src/main/res)
pkgs=()
IFS=: read -r -a aars < <(cat "$T/aar/main.txt"; echo)
for aar in "${aars[@]}"; do
  d=$T/aar/main/$(basename "$aar" .aar)
  unpack "$aar" "$d" "$T/classes"
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  # an R class is only needed for AARs whose code references resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
IFS=: read -r -a aars < <(cat "$T/aar/test.txt"; echo)
for aar in "${aars[@]}"; do
  unpack "$aar" "$T/aar/test/$(basename "$aar" .aar)" "$T/aar/test-classes"
done

rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" \
  -A src/main/assets -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.bradabex.base:com.elririo.sdklibrary" -F "$APK"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
PROPS

# Jetifier: arouter-api 1.5.2 still names android.support classes
python3 .ci/jetify.py "$T/classes/com/alibaba/android/arouter"
