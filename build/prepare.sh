#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. copies the files that build.list names from src/main/java into target/listed-src;
#  2. puts the classes of every AAR dependency on the class path (target/classes);
#  3. links src/main/res and the AARs' resources with Debian's aapt into the R classes and
#     target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m --relative-to=. "${1:-target}")
LIST=$(realpath "${2:-build.list}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. the build list: one path or shell pattern under src/main/java a line; # starts a comment
rm -rf "$T/listed-src"; mkdir -p "$T/listed-src"
( cd src/main/java
  shopt -s globstar nullglob
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r pattern; do
    [ -n "$pattern" ] || continue
    matched=0
    for f in $pattern; do
      matched=1
      if [ -d "$f" ]; then find "$f" -type f \( -name '*.kt' -o -name '*.java' \) -print; else echo "$f"; fi
    done
    [ $matched = 1 ] || { echo "build.list: nothing matches $pattern" >&2; exit 1; }
  done | sort -u | xargs -r cp --parents -t "$OLDPWD/$T/listed-src"
)

# 2. AARs
[ -s "$T/framework-attrs.txt" ] || aapt dump resources "$FRAMEWORK" | grep -oE 'android:attr/[A-Za-z_0-9]+' \
  | sed 's#android:attr/##' | sort -u > "$T/framework-attrs.txt"
mkdir -p "$T/classes" "$T/aar-x"
packages=()
resdirs=()
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] && python3 build/fix_res.py "$dir/res" "$T/framework-attrs.txt" "$T/aar-x/newer-attrs.txt"
    # its classes reach the class path once, when the AAR is first unpacked
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null || true
    done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    packages+=("$pkg"); resdirs+=(-S "$dir/res")
  elif [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$pkg")
  fi
done

mkdir -p "$T/extra-res/values"
{ echo '<resources>'
  sort -u "$T/aar-x/newer-attrs.txt" 2>/dev/null | sed 's#.*#  <attr name="android_&" format="reference|string|integer|boolean|color|float|dimension|fraction"/>#'
  echo '</resources>'; } > "$T/extra-res/values/newer-attrs.xml"
resdirs+=(-S "$T/extra-res")

# 3. resources: aapt writes the app's R; every other package that needs one (each AAR's, and those in
# build/r-packages.txt) gets a copy with the same ids, as the Android build gives it
extra=$(printf '%s\n' "${packages[@]}" $(sed 's/#.*//' build/r-packages.txt 2>/dev/null) | sort -u | grep -vx 'com.jalnerio' || true)
rm -rf "$T/generated-sources/r" "$T/resources.ap_"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) 2>&1 | grep -v '^warning' >&2 || true
[ -f "$T/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
sum=$( (cat "$T/generated-sources/r/com/jalnerio/R.java"; echo $extra) | sha1sum | cut -d' ' -f1)
if [ "$(cat "$T/r.sha1" 2>/dev/null)" != "$sum" ]; then
  javac -J-Xmx2g -nowarn -encoding UTF-8 --release 17 -d "$T/classes" "$T/generated-sources/r/com/jalnerio/R.java"
  python3 build/relocate_r.py "$T/classes" $extra
  echo "$sum" > "$T/r.sha1"
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.jalnerio
PROPS
