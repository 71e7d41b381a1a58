#!/usr/bin/env bash
# Android resource step of the Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every AAR dependency to target/aar/.  It
#   1. unpacks each AAR; its classes.jar and libs/*.jar go into target/classes (so they are on
#      the compile and test class paths: Maven puts no AAR on a class path);
#   2. copies each AAR's res/, adapts it to Debian's aapt2 2.19 (Android 10) + API-29 framework-res,
#      and compiles it with `aapt2 compile` to target/aapt2/<name>.zip;
#   3. compiles the app's res and links everything with `aapt2 link`: -> target/app.ap_ (binary
#      resources for Robolectric), target/R.txt and the app's R.java;
#   4. writes one R.java per library package holding exactly the fields of that AAR's R.txt,
#      with the ids of the merged table (as the Android Gradle plugin does);
#   5. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
set -euo pipefail
export LC_ALL=C
BASE=$(cd "$(dirname "$0")" && pwd)
T=${1:-$BASE/target}   # the build directory (pom: ${project.build.directory})
AAPT2=${AAPT2:-aapt2}   # Debian's aapt2 (package aapt); overridable, e.g. to run another Debian release's aapt2 in a chroot
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
X=$T/aar-unpacked RES=$T/aar-res GEN=$T/generated-sources/r FLAT=$T/aapt2
for tool in ${AAPT2%% *} unzip; do command -v $tool >/dev/null || { echo "android-res.sh: $tool missing (apt-get install aapt android-framework-res unzip; aapt2 is in package aapt)" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "android-res.sh: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }
rm -rf "$X" "$RES" "$GEN" "$FLAT"; mkdir -p "$X" "$RES" "$GEN" "$FLAT" "$T/classes" "$T/test-classes/com/android/tools"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# Public attrs of the framework aapt2 links against (API 29); newer android:* attrs are unknown to it.
$AAPT2 dump resources "$FW" | sed -n -E 's#^ +resource 0x[0-9a-f]+ attr/([^ ]+) PUBLIC$#\1#p' | sort -u > "$T/fw-attrs.txt"
[ -s "$T/fw-attrs.txt" ] || { echo "android-res.sh: no public attrs read from $FW" >&2; exit 1; }

L=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ ! -d "$d/res" ] || [ -z "$(ls -A "$d/res")" ]; then continue; fi
  r=$RES/$n; cp -r "$d/res" "$r"; L+=(-R "$FLAT/$n.zip")
  rm -rf "$r"/*-v[3-9][0-9]          # API 30+ variants reference framework symbols API 29 lacks
  shopt -s nullglob; vals=("$r"/values*/*.xml); xmls=($(find "$r" -name '*.xml' ! -path '*/values*' ! -path '*/raw*')); shopt -u nullglob
  if [ ${#vals[@]} -gt 0 ]; then
    # <macro> is newer than this aapt2 (Android 10): expand @macro/NAME, then drop the definitions
    if grep -q '<macro ' "${vals[@]}"; then
      sed -n -E 's#^\s*<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#p' "${vals[@]}" > "$T/macros.sed"
      sed -i -E -f "$T/macros.sed" "${vals[@]}" ${xmls[@]+"${xmls[@]}"}
      sed -i -E '/<macro name=/d' "${vals[@]}"
    fi
    # android:X attrs newer than API 29: keep declare-styleable entries as a local attr android_X
    # (so R.styleable.Foo_android_X still exists for the library's code), drop style items using them.
    for a in $(grep -ohE 'name="android:[A-Za-z_]+"' "${vals[@]}" | sed 's/name="android:\(.*\)"/\1/' | sort -u | comm -23 - "$T/fw-attrs.txt"); do
      sed -i -E -e "s#<attr (format=\"[^\"]*\" )?name=\"android:$a\"( format=\"[^\"]*\")?\s*/>#<attr name=\"android_$a\" format=\"reference|float|dimension|color|integer|boolean|string\"/>#g" \
                -e "/<item name=\"android:$a\">/d" "${vals[@]}"
    done
  fi
  $AAPT2 compile --dir "$r" -o "$FLAT/$n.zip"
done

find "$T/classes" -name module-info.class -delete   # a library's module-info must not make target/classes a module

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
$AAPT2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
# Every compiled unit is an overlay (-R): the last one given wins, so libraries (alphabetical) come
# first and the app last, i.e. the app overrides library values.  The app's R.java has final ids.
$AAPT2 link -o "$T/app.ap_" --manifest "$MANIFEST" -I "$FW" "${L[@]}" -R "$FLAT/app.zip" \
  --auto-add-overlay --no-version-vectors ${ASSETS[@]+"${ASSETS[@]}"} \
  --java "$GEN" --output-text-symbols "$T/R.txt"

# One R per library package, with the fields its R.txt lists and the merged table's ids
# (final constants: library bytecode reads them with getstatic, so they need not be non-final).
declare -A rtxt=()
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ "$pkg" != "$APP_PKG" ]; then rtxt[$pkg]+="$d/R.txt "; fi
done
for pkg in "${!rtxt[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    { k = $2 " " $3
      if (k in done) next; done[k] = 1
      if (!(k in val)) { missing++; next }
      if (!($2 in seen)) { seen[$2] = 1; types[++nt] = $2 }
      body[$2] = body[$2] "    public static final " typ[k] " " $3 " = " val[k] ";\n" }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
      print "}"
      if (missing) printf "android-res.sh: %s: %d R.txt symbol(s) not in the merged table (left out; RFieldsTest checks none is used)\n", pkg, missing > "/dev/stderr"
    }' "$T/R.txt" ${rtxt[$pkg]} > "$GEN/${pkg//.//}/R.java"
done

rm -rf "$T/aar"   # copied afresh by every build, so a changed version leaves no stale AAR behind

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
EOF
