#!/usr/bin/env python3
"""Writes a public.xml that pins the ids of the R.java files given in src/main/java.

Usage: pin_ids.py <aapt dump resources output> <public.xml to write>
Only names that the first aapt pass found among the resources are pinned. aapt v1 wants attr
as the first type, or that slot empty, so every other type gets a type id of its own too: the
one the given R classes use, or a free one after 0x01.
"""
import re
import sys
from pathlib import Path

dump, out = sys.argv[1], sys.argv[2]
names = {}
for line in open(dump, encoding='utf-8'):
    m = re.search(r'spec resource 0x[0-9a-f]+ [^:]+:(\w+)/(\S+):', line)
    if m:
        names[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)

pins = {}
given_types = {}
for r in Path('src/main/java').rglob('R.java'):
    kind = None
    for line in r.read_text(encoding='utf-8').splitlines():
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and kind and kind != 'styleable':
            key = (kind, m.group(1))
            given_types.setdefault(kind, set()).add(int(m.group(2), 0))
            if key in names:
                pins[key] = int(m.group(2), 0)

pinned_types = {kind for kind, _ in pins}
used_type_ids = {value >> 16 & 0xff for values in given_types.values() for value in values} | {1}
free_type_ids = (i for i in range(2, 0x100) if i not in used_type_ids)
for kind in sorted({kind for kind, _ in names} - pinned_types):
    given = {v for v in given_types.get(kind, ()) if v >> 16 & 0xff != 1}
    type_id = (min(given) >> 16 & 0xff) if given else next(free_type_ids)
    entry = (max(v & 0xffff for v in given) + 1) if given else 0
    first = min(field for k, field in names if k == kind)
    pins[(kind, first)] = 0x7f000000 | type_id << 16 | entry

Path(out).parent.mkdir(parents=True, exist_ok=True)
with open(out, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, field), value in sorted(pins.items(), key=lambda p: p[1]):
        if kind == 'id':
            # ids made by "@+id/" in layouts are not yet defined when aapt reads public.xml
            f.write(f'    <item type="id" name="{field}" />\n')
        f.write(f'    <public type="{kind}" name="{names[(kind, field)]}" id="0x{value:08x}" />\n')
    f.write('</resources>\n')
