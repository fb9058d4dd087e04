#!/usr/bin/env bash
# Android build steps that plain Maven cannot do, run by exec-maven-plugin in
# generate-sources (after maven-dependency-plugin wrote the AAR lists):
#   1. unpack every AAR that Maven resolved (Maven puts no AAR on a classpath)
#      and put its classes.jar + libs/*.jar on the classpath by extracting them
#      into target/classes (main AARs) or target/test-classes (test-only AARs);
#   2. make the AAR resources digestible for aapt v1 (see sanitize_res);
#   3. aapt package: app res + all AAR res into ONE 0x7f package ->
#      R.java for the app and every library package (--extra-packages),
#      target/android/resources.ap_ (resources.arsc + compiled manifest);
#   4. write com/android/tools/test_config.properties so Robolectric (binary
#      resources mode) finds the APK, manifest and assets.
# Needs: bash, perl (perl-base), unzip, aapt, android-framework-res (Debian packages).
set -euo pipefail

SELF=$(cd "$(dirname "$0")" && pwd)/$(basename "$0")
BASE=$(dirname "$(dirname "$SELF")")
cd "$BASE"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
# R classes are generated for every package whose R the AAR bytecode references (found by
# scanning classes.jar); list here any more that app code or plain-jar SDKs need.
EXTRA_R_PKGS=(androidx.constraintlayout.widget androidx.media androidx.preference)
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
T=$BASE/target
A=$T/android
R_OUT=$T/generated-sources/android-r
CFG_OUT=$T/generated-test-resources/android/com/android/tools

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-prepare: '$tool' missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }
[ -f "$A/aars-main.txt" ] && [ -f "$A/aars-test.txt" ] || { echo "android-prepare: run through 'mvn' (maven-dependency-plugin writes $A/aars-*.txt)" >&2; exit 1; }

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(read_list "$A/aars-main.txt")
mapfile -t ALL_AARS < <(read_list "$A/aars-test.txt")

# aapt v1 (Android 10) cannot compile a few things that AGP/aapt2 put into AAR res/.
# Rewrite them in place, in the unpacked copy (perl-base is Essential on Debian).
# $FW_NAMES lists "type/name" of every resource in framework-res.apk (API 29).
sanitize_res() {
  find "$1" -name '*.xml' -print0 | perl -0 -e "$SANITIZE_PL" "$FW_NAMES"
}
# (only perl-base modules: perl-modules, with File::Find, need not be installed)
SANITIZE_PL=$(cat <<'PERL'
use strict; use warnings;
my ($fwfile) = @ARGV;
my %fw; { open my $fh, '<', $fwfile or die "$fwfile: $!"; local $/ = "\n"; while (<$fh>) { chomp; $fw{$_} = 1 } }
my @files = map { chomp; $_ } <STDIN>;
sub slurp { open my $fh, '<', $_[0] or die "$_[0]: $!"; local $/; my $s = <$fh>; $s }
my %macro;
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
  my $s = slurp($f);
  $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg;
}
# Framework references newer than API 29 (only used from -v31/-v34 resources): the dynamic
# colours @android:color/system_* become a grey (palette tones keep their lightness:
# system_accent1_0 = white ... _1000 = black); anything else unknown is an error.
sub fwref {
  my ($type, $name, $f) = @_;
  return "\@android:$type/$name" if $fw{"$type/$name"};
  if ($type eq 'color' && $name =~ /^system_/) {
    my $g = $name =~ /_(\d+)$/ ? int(255 * (1000 - $1) / 1000 + 0.5) : 128;
    return sprintf('#FF%02X%02X%02X', $g, $g, $g);
  }
  die "$f: \@android:$type/$name is not in framework-res.apk (API 29): add a rule to sanitize_res\n";
}
for my $f (@files) {
  my $s = slurp($f); my $o = $s;
  my $values = $f =~ m{/values[^/]*/[^/]+\.xml$};
  # <macro> (aapt2 only): inline the value wherever @macro/name is used, drop the definition
  for (1..5) {
    last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "$f: unknown macro $1\n"}ge;
  }
  $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}sg;
  $s =~ s{\@android:([a-z]+)/([A-Za-z0-9_.]+)}{fwref($1, $2, $f)}ge;
  if ($values) {
    # aapt2 writes <id name="x"/>; aapt v1 only knows <item type="id" name="x"/>
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<id\s+name="([^"]+)"\s*>(.*?)</id>}{<item type="id" name="$1">$2</item>}sg;
    # <dimen>30%</dimen>: aapt2 allows a fraction in a dimen, aapt v1 only as a typed <item>
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    # format= on an android: attr inside <declare-styleable> is a redefinition for aapt v1
    $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    $s =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    # styleable entry for a framework attr newer than API 29 (android:lStar): use a local attr
    # "android_X", so the R field keeps its name (Foo_android_X) and the library code links.
    $s =~ s{<attr\s+name="android:([A-Za-z_]+)"\s*/>}{$fw{"attr/$1"} ? $& : "<attr name=\"android_$1\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"}ge;
    # style items setting such an attr: drop
    $s =~ s{[ \t]*<item\s+name="android:([A-Za-z_]+)"\s*>[^<]*</item>[ \t]*\n?}{$fw{"attr/$1"} ? $& : ''}ge;
  } else {
    # XML attributes android:X="..." with X newer than API 29 (android:lStar): drop
    $s =~ s{\s+android:([A-Za-z_]+)="[^"]*"}{$fw{"attr/$1"} ? $& : ''}ge;
    # aapt2 accepts forward references @id/x before any @+id/x; aapt v1 does not
    $s =~ s{"\@id/(?!android:)}{"\@+id/}g;
  }
  if ($s ne $o) { open my $w, '>', $f or die "$f: $!"; print $w $s; close $w }
}
PERL
)

# unpack one AAR into $A/aars/<last groupId segment>.<artifactId-version> once; sets DIR
unpack() {
  local aar=$1 jar
  DIR=$A/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)
  if [ ! -f "$DIR/.unpacked" ] || [ "$aar" -nt "$DIR/.unpacked" ] || [ "$SELF" -nt "$DIR/.unpacked" ]; then
    rm -rf "$DIR"; mkdir -p "$DIR"
    unzip -q -o "$aar" -d "$DIR"
    if [ -d "$DIR/res" ]; then sanitize_res "$DIR/res"; fi
    # packages whose R class this AAR's bytecode references (constant-pool names ".../R$id")
    for jar in "$DIR/classes.jar" "$DIR"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -p "$jar" '*.class' 2>/dev/null || true; fi
    done | { grep -a -o -E '[A-Za-z_][A-Za-z0-9_]*(/[A-Za-z_][A-Za-z0-9_]*)*/R\$[a-z]+' || true; } |
      sed -E 's#/R\$[a-z]+$##; s#/#.#g' | sort -u > "$DIR/r-packages.txt"
    touch "$DIR/.unpacked"
  fi
}

# extract an AAR's jars into a class folder that is already on Maven's classpath, once
extract_classes() {
  local dir=$1 dest=$2 stamp jar
  stamp=$dest/META-INF/aar-stamps/$(basename "$dir")
  if [ -f "$stamp" ] && [ ! "$dir/.unpacked" -nt "$stamp" ]; then return 0; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  mkdir -p "$(dirname "$stamp")"; touch "$stamp"
}

mkdir -p "$A/aars" "$T/classes" "$T/test-classes" "$CFG_OUT"
FW_NAMES=$A/framework-names.txt
if [ ! -s "$FW_NAMES" ]; then
  aapt dump resources "$FRAMEWORK_RES" |
    sed -nE 's/^ +spec resource 0x[0-9a-f]+ android:([a-z]+\/[A-Za-z0-9_.]+):.*/\1/p' | sort -u > "$FW_NAMES.tmp"
  mv "$FW_NAMES.tmp" "$FW_NAMES"
fi

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=("${EXTRA_R_PKGS[@]}")  # may be empty
rm -rf "$A/assets"; mkdir -p "$A/assets"
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$A/assets/"; fi
for aar in "${MAIN_AARS[@]}"; do
  unpack "$aar"
  extract_classes "$DIR" "$T/classes"
  if [ -d "$DIR/res" ] && [ -n "$(ls -A "$DIR/res")" ]; then RES_ARGS+=(-S "$DIR/res"); fi
  if [ -d "$DIR/assets" ]; then cp -R -n "$DIR/assets/." "$A/assets/"; fi
  mapfile -t -O "${#PKGS[@]}" PKGS < "$DIR/r-packages.txt"
done
for aar in "${ALL_AARS[@]}"; do          # test-only AARs (androidx.test:monitor, ...)
  case " ${MAIN_AARS[*]} " in *" $aar "*) continue ;; esac
  unpack "$aar"
  extract_classes "$DIR" "$T/test-classes"
done
# never the framework's android.R (nor the app's own package, which aapt writes anyway)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v -x -e "$APP_PKG" -e android -e 'com\.android\.internal.*' | sort -u | paste -sd: -)
EXTRA_ARGS=(); if [ -n "$EXTRA" ]; then EXTRA_ARGS=(--extra-packages "$EXTRA"); fi

# aapt only when an input changed: app res/assets/manifest, the AAR set, this script
STAMP=$A/aapt.stamp
if [ -f "$STAMP" ] && [ -f "$R_OUT/${APP_PKG//.//}/R.java" ] && cmp -s "$A/aars-main.txt" "$A/aars-main.last" &&
   [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/assets" "$SELF" \
            -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-prepare: resources up to date"
else
  rm -rf "$R_OUT" "$STAMP"; mkdir -p "$R_OUT"
  # Every -S after the first is an overlay (--auto-add-overlay lets it add new names) and the
  # first -S wins on duplicates: app res first, then the AARs in dependency order.
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -I "$FRAMEWORK_RES" \
    "${RES_ARGS[@]}" \
    -A "$A/assets" \
    -J "$R_OUT" \
    --custom-package "$APP_PKG" "${EXTRA_ARGS[@]}" \
    -F "$A/resources.ap_.tmp"
  mv "$A/resources.ap_.tmp" "$A/resources.ap_"
  cp "$A/aars-main.txt" "$A/aars-main.last"
  touch "$STAMP"
  echo "android-prepare: aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs -> resources.ap_; R for $APP_PKG + $(tr ':' '\n' <<< "$EXTRA" | wc -l) packages"
fi

# No manifest merger: the app manifest serves as the merged manifest (the library manifests
# only add <uses-sdk>, permissions and init providers that these tests do not need).
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"
cat > "$CFG_OUT/test_config.properties" <<EOF
android_merged_manifest=$A/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$A/assets
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
EOF
