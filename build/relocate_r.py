#!/usr/bin/env python3
"""Writes the compiled com.jalnerio.R classes again under each other package that needs an R.

usage: relocate_r.py CLASSES_DIR PACKAGE...
aapt gives every package's R the same fields as the app's, so instead of compiling one R.java a
package, the class files of com/jalnerio/R*.class are copied with their class names changed.
"""
import os, struct, sys

classes, packages = sys.argv[1], sys.argv[2:]
src_dir = os.path.join(classes, 'com', 'jalnerio')
OLD = b'com/jalnerio/R'

def relocate(data, new):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            if text == OLD or text.startswith(OLD + b'$'):
                text = new + text[len(OLD):]
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out + data[pos:])

files = [f for f in os.listdir(src_dir) if f == 'R.class' or (f.startswith('R$') and f.endswith('.class'))]
for package in packages:
    new = package.replace('.', '/').encode() + b'/R'
    target = os.path.join(classes, *package.split('.'))
    os.makedirs(target, exist_ok=True)
    for f in files:
        with open(os.path.join(src_dir, f), 'rb') as fh:
            data = fh.read()
        with open(os.path.join(target, f), 'wb') as fh:
            fh.write(relocate(data, new))
