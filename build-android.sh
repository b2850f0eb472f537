#!/usr/bin/env bash
# Run by Maven (generate-sources): brings the aars' classes and resources into the build, makes R with aapt 1,
# tells Robolectric where the app's manifest and resources are, and makes the stub server's keystore.
# Arguments: the framework-res.apk aapt links against, the keystore path.
set -euo pipefail
cd "$(dirname "$0")"
framework=$1 keystore=$2
target=target
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr) format="[^"]*"( name="android:)|\1\2|g' -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.mivovo.iris
EOF

if [ ! -f "$keystore" ]; then
  hosts=$(awk '!/^#/ && NF > 1 {for (i = 2; i <= NF; i++) printf "dns:%s,", $i}' stubs/hosts)
  keytool -genkeypair -storetype PKCS12 -keyalg RSA -keysize 2048 -alias stub -dname CN=iris-service.example \
    -ext "SAN=${hosts%,}" -validity 3650 -keystore "$keystore" -storepass changeit -keypass changeit >/dev/null
fi
