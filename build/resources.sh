#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt1 into target/resources.ap_ (read by Robolectric
# through test_config.properties) and writes one R class per library package. The committed R.java
# stays the app's R: every entry is pinned through a public.xml generated from it. The classes of
# each AAR (copied to target/aars by maven-dependency-plugin) go to target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/test-aar $T/res-app $T/res-ids $T/generated-sources/r
mkdir -p $T/aar $T/res-ids/values $T/generated-sources/r $T/classes

resdirs=()
pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes
  done
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    # aapt1 refuses a format on android: attributes inside declare-styleable (constraintlayout).
    find "$d/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    resdirs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done

# AARs that only the tests use (Robolectric's androidx.test) give their classes to the tests alone.
for aar in $T/test-aars/*.aar; do
  if [ ! -f "$T/aars/$(basename "$aar")" ]; then
    mkdir -p $T/test-classes
    unzip -qq -o -j "$aar" classes.jar -d $T/test-aar
    unzip -qq -o $T/test-aar/classes.jar -d $T/test-classes
  fi
done

# material's layouts use @id/x before any @+id/x: declare its ids up front.
{
  echo '<resources>'
  awk '$2 == "id" { printf "<item type=\"id\" name=\"%s\"/>\n", $3 }' \
    $T/aar/com.google.android.material.material-*/R.txt
  echo '</resources>'
} > $T/res-ids/values/ids.xml

# The app's resources, with every entry of the committed R.java pinned to its value.
cp -r src/main/res $T/res-app
awk '
  /static final class/ { type = $5 }
  /static final int/ {
    name = $5; value = $7; sub(/;/, "", value)
    if (type == "style") gsub(/_/, ".", name)
    printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, value
  }
  BEGIN { print "<resources>" } END { print "</resources>" }
' src/main/java/com/solrino/regulations/R.java > $T/res-app/values/public.xml

# aapt1 knows the framework of API 29, which has no dataExtractionRules attribute.
sed '/dataExtractionRules/d' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $T/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S $T/res-app "${resdirs[@]}" -S $T/res-ids -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
# aapt's R for the app duplicates the committed one.
rm $T/generated-sources/r/com/solrino/regulations/R.java
