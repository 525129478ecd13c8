#!/usr/bin/env bash
# Maven's generate-sources step: jetifies the support-library AARs, unpacks every AAR's classes
# onto the class path (test-scope ones onto the test class path), makes their resources readable
# by aapt v1, and runs aapt for R and target/resources.ap_.
# Args: basedir, build dir, jetifier class path, framework-res.apk
set -euo pipefail
base=$1; target=$2; jetifier_cp=$3; framework=$4
aars=$target/aars; work=$target/aar-unpacked
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

stamp=$target/aar-unpacked.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -newer "$stamp" -name '*.aar' | head -1)" ]; then
  rm -rf "$work"; mkdir -p "$work"
  # These are built on the old support library: rewrite them to androidx.
  mapfile -t old < <(find "$aars" -name 'rxlifecycle-*.aar' -o -name 'refresh-layout-*.aar' \
    -o -name 'vlayout-*.aar' -o -name 'rxbinding-*.aar')
  for f in "${old[@]}"; do
    java -cp "$jetifier_cp" "$base/build/Jetify.java" "$f" "$f.jetified" && mv "$f.jetified" "$f"
  done
  for f in $(find "$aars" -name '*.aar' | sort); do
    name=$(basename "$f" .aar); scope=$(echo "${f#$aars/}" | cut -d/ -f1)
    dir=$work/$name; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
    out=$target/classes; [ "$scope" = test ] && out=$target/test-classes
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
    done
    echo "$scope" > "$dir/scope"
    if [ -d "$dir/res" ]; then
      # aapt v1 refuses three forms that aapt2 accepts.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
        -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
    fi
  done
  touch "$stamp"
fi

# aapt: the app's resources first (the first -S wins), then each non-test AAR's.
res_args=(-S "$base/src/main/res"); pkgs=org.obrovo.commons
for dir in "$work"/*/; do
  [ "$(cat "$dir/scope")" = test ] && continue
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs=$pkgs:$pkg
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" --extra-packages "$pkgs" -J "$target/generated-sources/r" -F "$target/resources.ap_"
