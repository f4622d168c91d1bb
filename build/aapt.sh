#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go into
# target/classes, their resources (with three text fixes aapt v1 needs) are packaged with
# src/main/res by aapt into target/resources.ap_, and aapt writes the libraries' R classes.
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."
aar_dir=$target/aar
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$aar_dir"/*.aar; do
    name=$(basename "$aar" .aar)
    out=$aar_dir/$name
    if [ ! -d "$out" ]; then
        mkdir -p "$out"
        unzip -q -o "$aar" -d "$out"
        # SmartRefreshLayout is built against the old support library.
        case $name in io.github.scwang90.*) python3 build/jetify.py "$out/classes.jar" ;; esac
        [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$target/classes"
        if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
            rm -rf "$target/aar-res/$name"
            cp -r "$out/res" "$target/aar-res/$name"
            find "$target/aar-res/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e '/<attr [^>]*name="android:/ s# format="[^"]*"##'
            find "$target/aar-res/$name" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
        fi
    fi
    if [ -d "$target/aar-res/$name" ]; then
        res_args+=(-S "$target/aar-res/$name")
        pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        # Packages whose R class is given in the sources keep it.
        [ -f "src/main/java/${pkg//.//}/R.java" ] || packages+=("$pkg")
    fi
done
# Resources of the stand-ins in stubs/ (XPopup's strings), under their library's package.
if [ -d stubs/res ]; then
    res_args+=(-S stubs/res)
    packages+=(com.lxj.xpopup)
fi
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/r-all"
mkdir -p "$target/r-all"
extra=$(IFS=:; echo "${packages[*]}")
package() {
    aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M src/main/AndroidManifest.xml "$@" -S src/main/res "${res_args[@]}" "${assets[@]}" \
        -I "$framework" --extra-packages "$extra" \
        -J "$target/r-all" -F "$target/resources.ap_"
}
# The first pass finds the resource names; the second pins the given R.java ids to them.
rm -rf "$target/pinned-res"
package
aapt dump resources "$target/resources.ap_" > "$target/resources.txt"
python3 build/pin_ids.py "$target/resources.txt" "$target/pinned-res/values/public.xml"
package -S "$target/pinned-res"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
(cd "$target/r-all" && find . -name R.java) | while read -r f; do
    [ -f "src/main/java/$f" ] && continue
    mkdir -p "$target/generated-sources/r/$(dirname "$f")"
    cp "$target/r-all/$f" "$target/generated-sources/r/$f"
done
