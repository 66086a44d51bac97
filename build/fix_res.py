#!/usr/bin/env python3
"""Rewrites an AAR's res/ folder in place into what Debian's aapt (the first aapt) reads.

usage: fix_res.py RES_DIR FRAMEWORK_ATTRS_FILE NEWER_ATTRS_OUT
- <id name="x"/> becomes <item type="id" name="x"/>; each @macro/x is replaced by its value;
- an attribute listed twice in one <declare-styleable> is kept once, an android: one with no format;
- a <dimen> written as a fraction or a bare number becomes an <item> of format fraction or float;
- outside values/, an @id/x that is declared later becomes @+id/x;
- folders for APIs after 29 go, since framework-res.apk is API 29;
- an android: attribute that API 29 lacks becomes a local one named android_X, which keeps the
  R.styleable field names that the library's classes read; its name is added to NEWER_ATTRS_OUT.
"""
import os, re, shutil, sys

res, fw_file, newer_out = sys.argv[1:4]
framework = set(open(fw_file).read().split())
newer = set()
for d in os.listdir(res):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))

def styleable(m):
    seen = set()
    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="([^"]+)"(?:[^>]*/>|[^>]*>.*?</attr>)', once, m.group(0), flags=re.S)

def android_attr(m):
    name = m.group(1)
    if name in framework:
        return m.group(0)
    newer.add(name)
    return 'name="android_%s"' % name

macros = {}
for dirpath, _, files in os.walk(res):
    for f in files:
        if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
            for name, value in re.findall(r'<macro name="([^"]+)"\s*>(.*?)</macro>', open(os.path.join(dirpath, f), encoding='utf-8').read(), re.S):
                macros[name] = value.strip()

def expand(m):
    value = macros.get(m.group(1), m.group(0))
    return re.sub(r'@macro/([A-Za-z_0-9.]+)', expand, value) if value != m.group(0) else value

for dirpath, _, files in os.walk(res):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dirpath, f)
        t = open(p, encoding='utf-8').read()
        s = re.sub(r'@macro/([A-Za-z_0-9.]+)', expand, t)
        if os.path.basename(dirpath).startswith('values'):
            s = re.sub(r'<id name="([^"]*)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<macro\b[^>]*>.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', s)
            s = re.sub(r'<attr format="([^"]*)" name="([^"]*)"', r'<attr name="\2" format="\1"', s)
            s = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', s)
            s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, s, flags=re.S)
            s = re.sub(r'name="android:([A-Za-z_0-9]+)"', android_attr, s)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != t:
            open(p, 'w', encoding='utf-8').write(s)
with open(newer_out, 'a') as out:
    for n in sorted(newer):
        out.write(n + '\n')
