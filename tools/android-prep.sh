#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): makes the AARs that copy-dependencies put in
# target/aars usable by javac and Robolectric.
#  - unpacks each AAR's classes.jar (and libs/*.jar) into target/classes;
#  - links the app's resources with every AAR's through Debian's aapt into target/resources.ap_, and
#    generates R for com.dradaza and each AAR package into target/generated-sources/r;
#  - writes com/android/tools/test_config.properties so Robolectric finds the manifest and resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
ex="$target/aar-ex"
gen="$target/generated-sources/r"
rm -rf "$ex" "$gen"
mkdir -p "$ex" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$ex/$name"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes"
  fi
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 knows <item type="id">, not the <id> element of newer AARs.
    find "$dir/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[^<]*</id>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dradaza
EOF
