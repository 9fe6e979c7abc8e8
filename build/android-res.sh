#!/usr/bin/env bash
# Run by Maven (generate-sources), after the AARs are copied to target/aars:
#  1. puts each AAR's classes (classes.jar and libs/*.jar) into target/classes;
#  2. copies each AAR's res/ with the three forms Debian's aapt rejects rewritten;
#  3. runs aapt over src/main/res and those, making R for the app, its library packages and every
#     AAR's package, and the resource package target/resources.ap_ that Robolectric loads;
#  4. writes com/android/tools/test_config.properties, which points Robolectric at it.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
packages="com.galdalor.core:com.galdalor.payment:com.galdalor.remote"
res_args=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir/x"
    unzip -q -o "$aar" -d "$dir/x"
    for jar in "$dir"/x/classes.jar "$dir"/x/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    if [ -d "$dir/x/res" ] && [ -n "$(ls -A "$dir/x/res")" ]; then
      cp -r "$dir/x/res" "$dir/res"
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
         s{<attr\b([^>]*)>}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>"}ge' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -n 1 > "$dir/package"
    rm -rf "$dir/x"
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages="$packages:$(cat "$dir/package")"
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$packages" \
  -I "$framework" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$(pwd)/$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=hussein.apps.talabaty
EOF
