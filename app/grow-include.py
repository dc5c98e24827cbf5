#!/usr/bin/env python3
"""Grows app/include.txt: every file that compiles, with what it uses, against the real libraries.

Runs the Kotlin census over the whole tree, takes the current list plus every Kotlin file without an
error of its own and every Java file, then compiles that set (first Kotlin alone, then as the real
build does, kapt included, so that the Dagger component that AppControllerBase builds is there) and
drops the files that fail until the set compiles. Files named in app/exclude.txt stay out.
Usage: python3 app/grow-include.py   (from the project root; takes a few minutes)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
TMP = os.path.join(ROOT, 'app/target/grow')

def sources():
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                yield os.path.relpath(os.path.join(d, f), SRC)

def failing(log):
    out = set()
    for line in log.splitlines():
        if 'BUILD FAILURE' in line:
            break
        m = re.match(r'\[ERROR\] \S*/app/target/src/(\S+?\.(?:kt|java))[: ]', line)
        if m:
            out.add(m.group(1))
    return out

def compile(files, profile):
    inc = os.path.join(TMP, 'include.txt')
    with open(inc, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(files)))
    r = subprocess.run(['mvn', '-B', '-pl', 'app', '-am', 'compile'] + (['-P' + profile] if profile != 'build' else [])
                       + ['-Dinclude.file=' + inc],
                       cwd=ROOT, capture_output=True, text=True)
    with open(os.path.join(TMP, profile + '.log'), 'w') as f:
        f.write(r.stdout)
    return r.returncode, failing(r.stdout), r.stdout

def main():
    os.makedirs(TMP, exist_ok=True)
    read = lambda p: set(l.strip() for l in open(os.path.join(ROOT, p)) if l.strip())
    current, excluded = read('app/include.txt'), read('app/exclude.txt')
    rc, bad, _ = compile(set(sources()), 'census-kotlin')
    files = (current | set(p for p in sources() if p.endswith('.java') or p not in bad)) - excluded
    print('candidates', len(files), flush=True)
    profile = 'census-kotlin'
    while True:
        # census-kotlin reads the list given on the command line here, not census.txt
        rc, bad, log = compile(files, profile)
        print(profile, 'rc', rc, 'failing files', len(bad), flush=True)
        if bad:
            files -= bad
        elif rc != 0:
            sys.exit('build failed without a file to drop; see ' + TMP + '/' + profile + '.log')
        elif profile == 'census-kotlin':
            profile = 'build'
        else:
            break
    with open(os.path.join(ROOT, 'app/include.txt'), 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(files)))
    print('include.txt:', len(files), 'files;', len(files - current), 'added,', len(current - files), 'dropped')

main()
