#!/usr/bin/env bash
# Unpack AARs copied by maven-dependency-plugin, put their classes on the class path
# (target/classes), and run aapt over app res + every AAR's res.
# usage: android-res.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=$1; BUILD=$2
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$BUILD/aar-files; OUT=$BUILD/aars; CLASSES=$BUILD/classes; RDIR=$BUILD/generated-sources/r
rm -rf "$RDIR"; mkdir -p "$OUT" "$CLASSES" "$RDIR"
S_ARGS=(-S "$BASE/src/main/res"); PKGS=()
# the app's assets (prefix.json, the phone country codes the sign-up reads) go into the same package
[ -d "$BASE/src/main/assets" ] && S_ARGS+=(-A "$BASE/src/main/assets")
for aar in "$AARS"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$OUT/$name
  if [ ! -e "$d/.unpacked" ]; then   # unpacked once per build directory
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  # (keep META-INF/*.kotlin_module: Kotlin needs it for top-level functions; unzip exit 11 = nothing to extract)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && { unzip -qo "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' || [ $? = 11 ]; }
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian aapt (Android 10) vs. AARs built by aapt2 for newer APIs:
    #  - android:lStar (API 31) is not in framework-res 29: keep the R.styleable.*_android_lStar
    #    field name by turning it into a local attr, drop lStar="..." from colour state lists;
    #  - aapt2-only <id name="x"/> shorthand -> <item type="id" name="x"/>;
    #  - format= on an android: attr inside declare-styleable (aapt1: 'already defined');
    #  - aapt2 accepts @id/x before any @+id/x: write @+id/x;
    #  - <dimen>30%</dimen> fractions -> <item type="dimen">;
    #  - aapt2-only <macro> (material >= 1.7?): inlined by expand-macros.py.
    rm -rf "$d"/res/*-v3[1-9]* "$d"/res/*-v[4-9][0-9]*   # qualifiers above API 30 may name framework resources aapt-29 lacks
    find "$d/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's# android:lStar="[^"]*"##g' \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
      -e 's#"@id/#"@+id/#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    grep -rqs '<macro ' "$d/res" && python3 "$BASE/tools/expand-macros.py" "$d/res"
  fi
  fi
  touch "$d/.unpacked"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S_ARGS+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
EXTRA=()
# the packages whose R the code names (import X.R, or a bare R in package X)
while read -r p; do [ -n "$p" ] && PKGS+=("$p"); done < "$BASE/tools/r-packages.txt"
if [ ${#PKGS[@]} -gt 0 ]; then EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")"); fi
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${EXTRA[@]}" \
  -I "$FW" -J "$RDIR" -F "$BUILD/app-resources.ap_"
