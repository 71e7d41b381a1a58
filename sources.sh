#!/usr/bin/env bash
# Source step of the Maven build: lays out the tree that both compilers read.
# <build dir>/sources mirrors src/main/java and stubs/java as symbolic links, less every path
# listed in pending.txt (first-commit files that don't compile yet; a folder leaves out all below
# it). That list only shrinks.
# usage: [PENDING=other-list] sources.sh <build directory>
set -euo pipefail
BASE=$(cd "$(dirname "$0")" && pwd)
OUT=${1:-$BASE/target}/sources
rm -rf "$OUT"; mkdir -p "$OUT"
for root in src/main/java stubs/java; do
  if [ -d "$BASE/$root" ]; then cp -rs "$BASE/$root/." "$OUT/"; fi
done
sed -e 's/#.*//' -e 's/[[:space:]]//g' "${PENDING:-$BASE/pending.txt}" | while read -r p; do
  if [ -n "$p" ]; then rm -rf "$OUT/${p#src/main/java/}"; fi
done
