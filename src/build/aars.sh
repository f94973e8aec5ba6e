#!/usr/bin/env bash
# Run by Maven (pom.xml) with the build folder: unzips the classes of the AARs that
# copy-dependencies left in aars/ onto the class paths (androidx.* are Robolectric's, for the
# tests), then links the app's resources with theirs through Debian's aapt, which writes R for
# the app and for each AAR package that has resources, and the resource APK that Robolectric reads.
set -euo pipefail
target=$1
base=$(dirname "$0")/../..
res=() packages=com.lanmerel.shapeofyou
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    case $(basename "$aar") in androidx.*) out=test-classes ;; *) out=classes ;; esac
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/$out"; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$packages"
