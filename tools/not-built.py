#!/usr/bin/env python3
"""Keeps not-built.txt: the source files that the build leaves out because they do not compile yet.

    python3 tools/not-built.py            # recompute: start from every file, leave out what fails, repeat
    python3 tools/not-built.py --check    # recompute, but fail where a file that is built now would be left out
    python3 tools/not-built.py --try P... # quicker: start from the list less the files under the paths P, then as above

Each round runs `mvn compile` on the built set (tools/Sources.java copies src/main/java and stubs/src/main/java
less the listed files into target/built-sources), reads the files that kotlinc and javac name in their errors,
adds them to the list and compiles again, until the build is green. A file left out makes the files that use it
fail in the next round, so the list settles on the files that can't compile with what is built.
target/not-built.log tells the first error of each file that was left out, round by round.
The list only shrinks: --check fails (exit 1) when a file that was built before would have to be left out.
Set MVN_ARGS to pass more options to Maven (e.g. -o, -Dkotlin.compiler.daemon=false).
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'not-built.txt')
BUILT = os.path.join(ROOT, 'target', 'built-sources') + os.sep
SOURCE_ROOTS = ['src/main/java', 'stubs/src/main/java']
ERROR = re.compile(r'^\[ERROR\] (?:file://)?(' + re.escape(BUILT) + r'[^:\s]+\.(?:kt|java))[:\[]')


def all_sources():
    found = []
    for root in SOURCE_ROOTS:
        for d, _, fs in os.walk(os.path.join(ROOT, root)):
            for f in fs:
                if f.endswith(('.kt', '.java')):
                    found.append(os.path.relpath(os.path.join(d, f), ROOT))
    return sorted(found)


def used_by_tests():
    """source files that the tests import (by class name): the tests can't be left out, so these get another try"""
    by_name = {}
    for f in all_sources():
        by_name.setdefault(os.path.splitext(f)[0].split('/java/', 1)[-1].replace('/', '.'), f)
    used = set()
    for d, _, fs in os.walk(os.path.join(ROOT, 'src', 'test')):
        for f in fs:
            text = open(os.path.join(d, f), encoding='utf-8').read()
            pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
            for name, src in by_name.items():  # classes of the test's own package, named without an import
                if pkg and name.rsplit('.', 1)[0] == pkg.group(1) and re.search(r'\b' + name.rsplit('.', 1)[1] + r'\b', text):
                    used.add(src)
            for m in re.finditer(r'^import\s+([\w.]+)', text, re.M):
                name = m.group(1)
                while name and name not in by_name and '.' in name:
                    name = name.rsplit('.', 1)[0]
                if name in by_name:
                    used.add(by_name[name])
    return used


def source_of(built):
    rel = built[len(BUILT):]
    for root in SOURCE_ROOTS:
        if os.path.exists(os.path.join(ROOT, root, rel)):
            return os.path.join(root, rel)
    raise SystemExit('no source for ' + built)


def read_list():
    if not os.path.exists(LIST):
        return []
    return [l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')]


def write_list(files):
    with open(LIST, 'w') as f:
        f.writelines(p + '\n' for p in sorted(files))


def compile_round():
    cmd = ['mvn', '-B', 'compile'] + os.environ.get('MVN_ARGS', '').split()
    # classes of files that have left the build would stay in target/classes and hide their users' errors
    shutil.rmtree(os.path.join(ROOT, 'target', 'classes'), ignore_errors=True)
    out = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True).stdout
    failing = set()
    with open(os.path.join(ROOT, 'target', 'not-built.log'), 'a') as log:  # why each file was left out
        for line in out.splitlines():
            m = ERROR.match(line)
            if m:
                src = source_of(m.group(1))
                if src not in failing:
                    log.write(line[len('[ERROR] '):].replace(BUILT, '') + '\n')
                failing.add(src)
    ok = 'BUILD SUCCESS' in out
    if not ok and not failing:
        sys.stdout.write(out[-6000:])
        raise SystemExit('the build failed without naming a source file (see above)')
    return ok, failing


def main():
    check = '--check' in sys.argv
    before = set(read_list())
    left = set()
    open(os.path.join(ROOT, 'target', 'not-built.log'), 'w').close()
    if '--try' in sys.argv:
        tried = [p.rstrip('/') for p in sys.argv[sys.argv.index('--try') + 1:] if not p.startswith('--')]
        left = {f for f in before if not any(f == p or f.startswith(p + '/') for p in tried)}
    rounds = 0
    def settle(left):
        nonlocal rounds
        while True:
            write_list(left)
            rounds += 1
            ok, failing = compile_round()
            if ok:
                return left
            new = failing - left
            print(f'round {rounds}: {len(new)} more files fail', flush=True)
            left |= new
    left = settle(left)
    # an error in one file can make javac report its users in the same round: give the files that were built
    # before one more try against the settled list
    again = left & ((set(all_sources()) - before) | used_by_tests())
    if again:
        print(f'trying again {len(again)} files that were built before', flush=True)
        left = settle(left - again)
    total = len(all_sources())
    grown = sorted(left - before)
    print(f'{total - len(left)} files built, {len(left)} left out (not-built.txt), after {rounds} rounds')
    if grown:
        print('files that were built before and fail now:\n  ' + '\n  '.join(grown))
        if check:
            write_list(before | left)
            sys.exit(1)


if __name__ == '__main__':
    main()
