#!/usr/bin/env bash
# Build step run by Maven (initialize): unpacks the AARs onto the class path, links every resource
# with Debian's aapt2 into the resource apk Robolectric loads, and writes the R classes of the
# libraries. The app's own R is the committed R.java; its values become aapt2's stable ids.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_R=src/main/java/com/example/gpstracker/R.java
mkdir -p $T/aar $T/classes $T/test-classes $T/res-compiled $T/generated-sources/aapt
rm -rf $T/aapt-java && mkdir -p $T/aapt-java
# dotsindicator's POM can't be read (it names a BOM that isn't served): the AAR file alone
dots="$1"/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar
[ -f "$dots" ] || mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:2.8:get \
  -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false
cp "$dots" $T/aars/com.tbuonomo.dotsindicator-5.1.0.aar

# 1. each AAR: classes onto the class path (androidx.test ones, which Robolectric brings, for tests)
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    dest=$T/classes
    case "$name" in androidx.test*) dest=$T/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest" || [ $? -eq 1 ]; fi  # 1: an empty jar
    done
    rm -f "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA "$dest"/module-info.class
  fi
done

# 2. stable ids from the committed R.java: "com.example.gpstracker:type/name = 0x7f......"
awk '/public static final class/ {type=$5}
     /public static int [A-Za-z0-9_]+ = -?[0-9]+;/ {gsub(";","",$6); name=$4
       if (type == "style" && name ~ /^[A-Z]/) gsub("_", ".", name)  # Theme_GPSTracker is Theme.GPSTracker
       printf "com.example.gpstracker:%s/%s = 0x%08x\n", type, name, $6}' \
  $APP_R > $T/stable-ids.txt

# 3. compile each library's res (material's <macro> entries resolved first), then the app's
packages=()
zips=()
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages+=("$pkg")
  zip=$T/res-compiled/$name.zip
  if [ ! -f "$zip" ]; then
    python3 - "$dir/res" <<'PY'
import re, sys, pathlib
files = list(pathlib.Path(sys.argv[1]).rglob("*.xml"))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding="utf-8")))
for f in files if macros else []:
    text = f.read_text(encoding="utf-8")
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)].strip(), new)
    if new != text:
        f.write_text(new, encoding="utf-8")
PY
    aapt2 compile --dir "$dir/res" -o "$zip"
  fi
  zips+=(-R "$zip")
done
[ -d src/main/res ] && aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip && zips+=(-R $T/res-compiled/app.zip)

# 4. link against android-all 14 (holds resources.arsc); R classes for every library package
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -I $T/platform/android-all-14.jar --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --java $T/aapt-java --extra-packages "$extra" --stable-ids $T/stable-ids.txt \
  "${zips[@]}" -o $T/resources.apk 2> >(grep -v "Unknown chunk type '200'" >&2)
rm -f $T/aapt-java/com/example/gpstracker/R.java
rm -rf $T/generated-sources/aapt && mv $T/aapt-java $T/generated-sources/aapt

# 5. where Robolectric finds the binary resources
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.example.gpstracker
PROPS
