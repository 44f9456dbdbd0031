#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, from the project folder):
# puts the classes of the unpacked AARs on the class path, makes the R classes and the binary
# resource table with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/aar"

res_args=(-S src/main/res)
packages=(com.tallarel.library)
for file in "$target"/aar-files/*.aar; do
    aar=$target/aar/$(basename "$file" .aar)
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
        # exit code 11: the jar holds nothing but META-INF
        if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
    -I "$framework" -J "$gen" -F "$target/app.ap_" --extra-packages "$extra"

here=$(pwd)
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$here/$target/app.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_custom_package=com.draverix.mall
PROPS
