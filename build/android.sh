#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (classes into target/classes or target/test-classes) and compiles
# src/main/res with theirs through Debian's aapt: R sources and the resources apk Robolectric reads.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/lstar/res/values
res_args=(); pkgs=()
unpack() { # $1 aar, $2 classes dir
  local d=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$1" -d "$d"
    if [ -d "$d/res" ]; then
      grep -rlE '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*'; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
main_aars=$(tr ':' '\n' < $T/aar-main.txt)
for a in $main_aars; do unpack "$a" $T/classes; done
for a in $(tr ':' '\n' < $T/aar-test.txt); do
  grep -qxF "$a" <<<"$main_aars" || unpack "$a" $T/test-classes
done
# android:lStar (API 31) is unknown to the API 29 framework-res: a one-attribute extra framework package
cat > $T/lstar/AndroidManifest.xml <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
cat > $T/lstar/res/values/attrs.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -I $FW -F $T/lstar.apk 2>/dev/null
extra=$(printf '%s:' com.valtaza.more "${pkgs[@]}"); extra=${extra%:}
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $( [ -d src/main/assets ] && echo -A src/main/assets) -S src/main/res "${res_args[@]}" \
  -I $FW -I $T/lstar.apk --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_ 2> >(grep -v "entry index" >&2)
