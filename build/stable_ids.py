#!/usr/bin/env python3
"""Writes aapt2 --stable-ids lines for every resource id in the hand-written R classes
(com.galdavel.theater.R and app.resources.AppResources), so the packaged table keeps their values.
Usage: stable_ids.py OUT R.java [R.java ...]"""
import re, sys

# AppResources renames its nested classes; R.java uses the resource type names
TYPES = {"Attr": "attr", "Color2": "color", "Dimen": "dimen", "Drawable2": "drawable", "Id": "id",
         "Layout": "layout", "Mipmap": "mipmap", "StringRes": "string", "Style": "style"}
ids = {}
for path in sys.argv[2:]:
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = TYPES.get(m.group(1), m.group(1))
            continue
        m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
        if m and kind and kind != "styleable" and kind != "Styleable":
            ids[(kind, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF
with open(sys.argv[1], "w") as out:
    for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
        out.write("com.galdavel.theater:%s/%s = 0x%08x\n" % (kind, name, value))
