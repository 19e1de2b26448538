#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources:
# each AAR's classes go into target/classes, Debian's aapt makes R (for the app and each AAR's
# package) and the resource APK that Robolectric reads, and gcc builds the stand-in JNI library.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar-x" "$out/generated-sources/r"
mkdir -p "$out/aar-x" "$out/classes" "$out/generated-sources/r" "$out/native"
res=() pkgs=()
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$out/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
# The stand-in libraries' own resources (stubs/res, package d.j.a) are compiled with the app's.
if [ -d stubs/res ]; then res+=(-S stubs/res); pkgs+=(d.j.a); fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" ${extra:+--extra-packages "$extra"} -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
native=(stubs/native/*.c)
if [ -e "${native[0]}" ]; then
    jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/native/libNativeImageProcessor.so" "${native[@]}"
fi
