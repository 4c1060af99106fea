#!/usr/bin/env python3
"""Lays out target/src: a tree of links to every file of src/main/java that build-excluded.txt
does not name, so that kotlinc and javac both read the same sources.
build-excluded.txt: one path a line, relative to src/main/java; a line ending in / names a folder.
usage: src-tree.py BASEDIR BUILD_DIR"""
import os, shutil, sys
base, build = sys.argv[1], sys.argv[2]
src, out = os.path.join(base, 'src/main/java'), os.path.join(build, 'src')
lines = [l.strip() for l in open(os.path.join(base, 'build-excluded.txt'), encoding='utf-8')]
files = {l for l in lines if l and not l.startswith('#') and not l.endswith('/')}
# BUILD_INCLUDE may name a file of paths to build even though the list names them (work in progress)
inc = set(l.strip() for l in open(os.environ['BUILD_INCLUDE'])) if os.environ.get('BUILD_INCLUDE') else set()
folders = tuple(l for l in lines if l.endswith('/') and not l.startswith('#'))
shutil.rmtree(out, ignore_errors=True)
count = 0
for root, _, names in os.walk(src):
    for n in names:
        rel = os.path.relpath(os.path.join(root, n), src)
        if (rel in files or rel.startswith(folders)) and rel not in inc:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(root, n), os.path.join(out, rel))
        count += 1
print(f'src-tree: {count} files in the build')
