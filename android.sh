#!/usr/bin/env bash
# Build steps Maven has no plugin for, run in generate-sources with the JDK's home as $1:
# unpacks the AARs that maven-dependency-plugin copied, packages the app's and the libraries'
# resources with aapt, writes Robolectric's test_config.properties and builds libbiolib with gcc.
set -euo pipefail
cd "$(dirname "$0")"
java_home=$1
t=target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p $t/classes $t/test-classes/com/android/tools $t/assets $t/native $t/generated-sources/aapt

# Each AAR: its classes.jar and libs/*.jar go into the class folders, its res/ to aapt.
res_args=()
packages=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    case $aar in
        */test/*) [ -e "$t/aar/main/$name.aar" ] && continue; classes=$t/test-classes ;;
        *) classes=$t/classes ;;
    esac
    dir=$t/aar/unpacked/$name
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    # navigation-ui is only there for AppBarConfiguration; its resources need libraries left out
    if [ "$classes" = $t/classes ] && [ -d "$dir/res" ] && [[ $name != androidx.navigation* ]]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# The committed R.java of com.example.biomatch stays; aapt writes the libraries' R classes.
custom=${packages[0]}
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I $framework -F $t/resources.ap_ -J $t/generated-sources/aapt \
    --custom-package "$custom" --extra-packages "$extra"

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$t/assets
android_custom_package=com.example.biomatch
EOF

gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    src/main/cpp/biolib.c -o $t/native/libbiolib.so
