#!/usr/bin/env bash
# Android resource step for a plain-Maven build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in generate-sources with env:
#   BASEDIR OUT AAPT2 FRAMEWORK_RES APP_PACKAGE HANDWRITTEN_R (space-separated, relative to BASEDIR)
#   ALLOW_MISSING_R=1 : a hand-written R field with no resource only warns (default: fails the build)
# Hand-written R values may be hex or decimal.
# Does:
#  1. unzip every AAR copied by maven-dependency-plugin (target/aar-files, target/test-aar-files)
#  2. put each AAR's classes.jar (+ libs/*.jar) into target/classes (main) / target/test-classes (test-only)
#     -> they are on the Kotlin, javac and Surefire class paths with no further configuration
#  3. aapt2 compile every AAR's res/ and the app's res/
#  4. aapt2 link pass 1 (ids unconstrained) -> real resource names (--emit-ids)
#  5. stable-ids file = every field of every hand-written R.java, names de-mangled with pass 1
#  6. aapt2 link pass 2 with --stable-ids, R.java for every library package (--extra-packages)
#  7. verify: every id in every hand-written R equals the id in the resource table; fail otherwise
#  8. copy generated R.java except the hand-written ones into target/generated-sources/aapt
#  9. write com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
: "${BASEDIR:?}" "${OUT:?}" "${AAPT2:=aapt2}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${APP_PACKAGE:?}" "${HANDWRITTEN_R:=}"

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
W="$OUT/aapt"                       # work dir
GEN="$OUT/generated-sources/aapt"   # R sources compiled with the app
rm -rf "$W" "$GEN"
mkdir -p "$W/aars" "$W/compiled" "$W/r2" "$GEN" "$OUT/classes" "$OUT/test-classes"

# ---- 1+2: unpack AARs, classes to class dirs ---------------------------------------------
unpack() { # $1 = aar file, $2 = class dir
  local n d; n=$(basename "$1" .aar); d="$W/aars/$n"
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
  return 0
}
LIBS=()   # main AAR names, in copy order
for f in "$OUT"/aar-files/*.aar; do unpack "$f" "$OUT/classes"; LIBS+=("$(basename "$f" .aar)"); done
if [ -d "$OUT/test-aar-files" ]; then
  for f in "$OUT"/test-aar-files/*.aar; do
    if [ ! -f "$OUT/aar-files/$(basename "$f")" ]; then unpack "$f" "$OUT/test-classes"; fi
  done
fi

# ---- 3: compile resources ------------------------------------------------------------------
OVERLAYS=()
ASSETS=()
PKGS=()
for n in "${LIBS[@]}"; do
  d="$W/aars/$n"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$W/compiled/$n.zip"
    OVERLAYS+=(-R "$W/compiled/$n.zip")
  fi
  if [ -d "$d/assets" ]; then ASSETS+=(-A "$d/assets"); fi
done
if [ -d "$BASEDIR/src/main/assets" ]; then ASSETS+=(-A "$BASEDIR/src/main/assets"); fi
"$AAPT2" compile --dir "$APP_RES" -o "$W/compiled/app.zip"

# packages whose R is hand-written in src/main/java: never generated into the compile
HW_PKGS=()
for r in $HANDWRITTEN_R; do
  HW_PKGS+=("$(sed -n 's/^package \([^;]*\);.*/\1/p' "$BASEDIR/$r" | head -1)")
done
EXTRA=()
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  skip=0; for h in "${HW_PKGS[@]}" "$APP_PACKAGE"; do [ "$p" = "$h" ] && skip=1; done
  if [ $skip = 0 ]; then EXTRA+=("$p"); fi
done
EXTRA_CSV=$(IFS=:; echo "${EXTRA[*]}")

link() { # $1 = out apk, rest = extra args
  local o="$1"; shift
  "$AAPT2" link -I "$FRAMEWORK_RES" --manifest "$MANIFEST" -o "$o" \
    --auto-add-overlay --no-version-vectors \
    "${OVERLAYS[@]}" -R "$W/compiled/app.zip" ${ASSETS[@]+"${ASSETS[@]}"} "$@"
}

# ---- 4: pass 1, unconstrained ----------------------------------------------------------------
link "$W/pass1.ap_" --emit-ids "$W/ids-pass1.txt"

# ---- 5: stable ids from the hand-written R classes -------------------------------------------
python3 - "$W/ids-pass1.txt" "$W/stable-ids.txt" "$APP_PACKAGE" "$BASEDIR" $HANDWRITTEN_R <<'PY'
import re, sys
ids_file, out, app, base, *rfiles = sys.argv[1:]
mangled = {}                     # (type, field_name) -> real resource name
for line in open(ids_file):
    m = re.match(r'\s*([^:]+):([^/]+)/(\S+)\s*=\s*(0x[0-9a-fA-F]+)', line)
    if m:
        t, name = m.group(2), m.group(3)
        mangled[(t, re.sub(r'[.:-]', '_', name))] = name
pinned = {}
for rf in rfiles:
    cur = None
    for line in open(f"{base}/{rf}"):
        m = re.search(r'class\s+(\w+)\s*\{', line)
        if m: cur = m.group(1); continue
        if cur in (None, 'styleable', 'R'): continue
        m = re.search(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if not m: continue
        field, val = m.group(1), '0x%08x' % int(m.group(2), 0)
        real = mangled.get((cur, field))
        if real is None:
            print(f"build-res: WARNING {rf}: {cur}.{field} has no resource; not pinned", file=sys.stderr); continue
        key = f"{app}:{cur}/{real}"
        if pinned.get(key, val) != val:
            sys.exit(f"build-res: conflicting ids for {key}: {pinned[key]} vs {val}")
        pinned[key] = val
with open(out, 'w') as f:
    for k, v in sorted(pinned.items(), key=lambda kv: int(kv[1], 16)):
        f.write(f"{k} = {v}\n")
print(f"build-res: {len(pinned)} pinned ids", file=sys.stderr)
PY

# ---- 6: pass 2, pinned ids, R for all library packages ---------------------------------------
ARGS=(--stable-ids "$W/stable-ids.txt" --java "$W/r2" --emit-ids "$W/ids-final.txt")
if [ -n "$EXTRA_CSV" ]; then ARGS+=(--extra-packages "$EXTRA_CSV"); fi
link "$OUT/resources.ap_" "${ARGS[@]}"

# ---- 7: verify hand-written R against the table (generated app R holds every resource) ------
python3 - "$W/r2/$(echo "$APP_PACKAGE" | tr . /)/R.java" "$BASEDIR" $HANDWRITTEN_R <<'PY'
import os, re, sys
gen, base, *rfiles = sys.argv[1:]
def parse(path):
    d, cur = {}, None
    txt = open(path).read()
    for m in re.finditer(r'class\s+(\w+)\s*\{|int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|0x[0-9a-fA-F]+|\d+)\s*;', txt):
        if m.group(1): cur = m.group(1); continue
        v = m.group(4)
        v = tuple(int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', v)) if v.startswith('{') else int(v, 0)
        d[(cur, m.group(3))] = v
    return d
g = parse(gen); bad = 0; n = 0; missing = 0
for rf in rfiles:
    for k, v in parse(f"{base}/{rf}").items():
        n += 1
        if k not in g:
            print(f"build-res: {rf}: {k[0]}.{k[1]} not in resource table", file=sys.stderr)
            missing += 1
            if os.environ.get("ALLOW_MISSING_R") != "1": bad += 1
        elif g[k] != v: print(f"build-res: {rf}: {k[0]}.{k[1]} = {v} but table says {g[k]}", file=sys.stderr); bad += 1
if bad: sys.exit(f"build-res: {bad} of {n} hand-written R values disagree with the resource table")
print(f"build-res: all {n - missing} present hand-written R values agree with the resource table ({missing} have no resource)", file=sys.stderr)
PY

# ---- 8: generated R sources, minus app + hand-written packages -------------------------------
( cd "$W/r2" && find . -name R.java ) | while read -r f; do
  pkg=$(dirname "${f#./}" | tr / .)
  skip=0; for h in "${HW_PKGS[@]}" "$APP_PACKAGE"; do [ "$pkg" = "$h" ] && skip=1; done
  if [ $skip = 0 ]; then mkdir -p "$GEN/$(dirname "$f")"; cp "$W/r2/$f" "$GEN/$f"; fi
done

# ---- 9: Robolectric build-system API ---------------------------------------------------------
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "build-res: linked $OUT/resources.ap_ (${#LIBS[@]} AARs, ${#EXTRA[@]} library R packages)" >&2
