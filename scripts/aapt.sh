#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aar (main) and target/aar-test (tests), puts their classes on the class path, and makes R
# and target/resources.ap_ with Debian's aapt; then tells Robolectric where the app's files are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
res=(-S src/main/res)
packages=()
for scope in aar aar-test; do
  out=target/classes
  [ "$scope" = aar-test ] && out=target/test-classes
  mkdir -p "$out"
  for aar in target/$scope/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    if [ "$scope" = aar ]; then
      if [ -d "$dir/res" ]; then
        # aapt v1 refuses these two forms that newer AARs use.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's/<id name=/<item type="id" name=/g' \
          -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        res+=(-S "$dir/res")
      fi
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J target/generated-sources/r -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.prilania.vtbhelpsleep
PROPS
