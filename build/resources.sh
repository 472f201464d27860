#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by pom.xml at generate-sources:
# puts each AAR's classes.jar on the class path (unpacked into target/classes), and has Debian's aapt
# generate R for the app's package, every package the code imports an R from and every AAR's package,
# and package the resources (the app's and the AARs') into target/app.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-target}"
mkdir -p "$T/classes" "$T/generated-sources/r"
res=(); pkgs=()
for a in "$T"/aar/*.aar; do
  d="$(cd "$(dirname "$a")" && pwd)/$(basename "${a%.aar}")"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$a")")
    [ -f "$d/classes.jar" ] && (cd "$T/classes" && jar xf "$d/classes.jar") && find "$T/classes/META-INF" -type f ! -name "*.kotlin_module" -delete
    # aapt2 forms that the older aapt reads otherwise: <id> tags, formats given again to android: attributes,
    # and ids that a layout names before another declares them
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
pkgs+=($(grep -rhoE '^import [A-Za-z0-9_.]+\.R;?[[:space:]]*$' src stubs 2>/dev/null | sed -E 's/^import (.*)\.R;?[[:space:]]*$/\1/' || true))
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx 'cn.crec.wxwork' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --custom-package cn.crec.wxwork --extra-packages "$extra" \
  -F "$T/app.ap_"
