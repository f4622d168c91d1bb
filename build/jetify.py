#!/usr/bin/env python3
"""Points a jar's references to the old support library at AndroidX, as Jetifier does.

Usage: jetify.py <classes.jar>   (rewritten in place)
SmartRefreshLayout's AARs are built against android.support; only the class names that they use
are mapped. Class names live in the constant pool's UTF-8 entries, so rewriting those is enough.
"""
import re
import struct
import sys
import zipfile

MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
PATTERN = re.compile('|'.join(re.escape(old) for old, _ in MAP).encode())


def replace(match):
    text = match.group(0).decode()
    return next(new for old, new in MAP if text == old).encode()


def jetify_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = PATTERN.sub(replace, data[i + 3:i + 3 + length])
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        # long and double take two slots
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def main(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            z.writestr(info, jetify_class(data) if info.filename.endswith('.class') else data)


if __name__ == '__main__':
    main(sys.argv[1])
