#!/usr/bin/env bash
# Puts the AARs that Maven copied to target/aar on the class path (their classes.jar unpacked
# into target/classes) and runs Debian's aapt over the app's and the libraries' resources: it
# writes R to target/generated-sources/r and the resource apk (with the assets) that
# Robolectric reads to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
mkdir -p target/classes target/generated-sources/r
res=() packages=()
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know <id name="x"/>
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" \
    -J target/generated-sources/r -F target/resources.ap_
