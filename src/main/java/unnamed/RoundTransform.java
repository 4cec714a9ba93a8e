/*
 * Runs one fixed, branch-free sequence of AND, AND-NOT, OR and XOR steps over the fields of a
 * CipherState, changing that object in place. Only bitwise operators are used, so each bit
 * position of those integer fields is computed independently of its neighbours, like many parallel
 * copies of one circuit. Some fields serve as scratch registers that are overwritten repeatedly,
 * while others are updated as term ^ field and so accumulate across calls. Several fields are read
 * before this method assigns them, so each call depends on what the previous call, or other code
 * sharing the same CipherState, left behind.
 */
package unnamed;

// Applies a fixed boolean circuit to the words of the shared state; the byte arrays are not read.
final class RoundTransform implements BlockTransform {
    /**
     * Shared reference, not a copy: every assignment in process writes straight into the object
     * the caller supplied, so any other holder of that CipherState sees each result as soon as it
     * is stored.
     */
    private CipherState state;

    /**
     * Stores the reference without checking it; a null state is accepted here and only fails, with
     * a NullPointerException, at the first field access in process.
     */
    private RoundTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Package-visible way to build the transform; it forwards the state to the private
     * constructor, so the built object keeps nothing but that reference.
     */
    RoundTransform(CipherState state, byte dummy) {
        this(state);
    }

    /**
     * Takes no input besides the shared state and produces no output besides it: neither array is
     * dereferenced, so null arrays pass through without error. The steps must run in exactly this
     * order, because many fields are reused as temporaries and a moved line would read a value
     * meant for another step. Calls are not repeatable, since fields updated as term ^ field
     * change on each call. Nothing here synchronizes, so calls sharing one CipherState must not
     * run at the same time.
     */
    @Override
    public final void process(byte[] src, byte[] dst) {
        // bo keeps the bits set in D but clear in T, only long enough to fold into bT; for D =
        // 1100 and T = 1010 it is 0100. bo is then reused at once for a different expression.
        state.bo = state.D & (~state.T);
        state.bT = state.bo ^ state.bT;
        state.bo = state.ab | state.T;
        state.bo = state.aZ ^ state.bo;
        // aK = T ^ D stays unchanged until the later aK = L | aK step, which reads it, so no
        // assignment to aK may be added in between.
        state.aK = state.T ^ state.D;
        state.bL = state.aK ^ state.ab;
        state.az = state.aK & (~state.ab);
        state.bJ = state.T & state.D;
        // These two steps leave bK equal to bJ & ab, since x ^ (x & ~y) = x & y. With bJ = 0110
        // and ab = 0011: bJ & ~ab = 0100, and 0100 ^ 0110 = 0010 = bJ & ab.
        state.bK = state.bJ & (~state.ab);
        state.bK = state.bJ ^ state.bK;
        state.cd = state.ab | state.bJ;
        state.cd = state.aZ ^ state.cd;
        // Recomputes ab | bJ into bi, because cd, which got the same value, has just been XORed
        // with aZ; bi is later widened with L.
        state.bi = state.ab | state.bJ;
        state.ba = state.D & (~state.bJ);
        state.ap = state.ab | state.ba;
        state.ap = state.aZ ^ state.ap;
        // ci and bz both start from bJ & ~ab and differ only in the final XOR, with T for ci and
        // with D for bz.
        state.ci = state.bJ & (~state.ab);
        state.ci = state.T ^ state.ci;
        state.bz = state.bJ & (~state.ab);
        state.bz = state.D ^ state.bz;
        // First read of aE in this call: it still holds what was stored last, normally by the aE =
        // bn ^ H step further down during a previous call. The same applies to the first reads of
        // au, bn, bc, bp, bY, ao and bO below.
        state.aE = state.aE & (~state.I);
        state.aE = state.aV ^ state.aE;
        state.au = state.I | state.au;
        state.au = state.aW ^ state.au;
        state.au = state.Y & (~state.au);
        state.au = state.aE ^ state.au;
        // h absorbs the current au before au is recycled as scratch in the next step; moving this
        // fold later would XOR in the wrong value.
        state.h = state.au ^ state.h;
        state.au = state.A & state.I;
        state.au = state.c ^ state.au;
        state.bD = state.au ^ state.bD;
        state.av = state.bD ^ state.av;
        state.aH = state.av ^ state.aH;
        // z changes here, and every later step that reads z, from the r and z combinations onward,
        // uses this new value.
        state.z = state.aH ^ state.z;
        state.aH = state.r & (~state.z);
        state.av = state.z | state.r;
        // bD ends up as z & ~r, because (z | r) ^ r clears exactly the bits r supplied. For z =
        // 0110 and r = 0011: z | r = 0111, and XOR with r gives 0100. av keeps the plain z | r.
        state.bD = state.z | state.r;
        state.bD = state.r ^ state.bD;
        state.bD = state.H & (~state.bD);
        state.bD = state.bD & (~state.j);
        state.bc = state.z | state.bc;
        state.bn = state.bn & (~state.I);
        state.bn = state.bZ ^ state.bn;
        state.bC = state.bn ^ state.bC;
        // af is updated before bC = af & P, so the product uses the new af; the following steps
        // keep deriving from this af until af is folded again near the end.
        state.af = state.bC ^ state.af;
        state.bC = state.af & state.P;
        state.bR = state.bC ^ state.bR;
        state.bR = state.bR | state.d;
        state.bR = state.af ^ state.bR;
        state.bn = state.H & state.bC;
        state.bn = state.bC ^ state.bn;
        state.aY = state.bn ^ state.aY;
        state.aY = state.z | state.aY;
        // bZ and au receive the same H & ~bn; au is then narrowed with d while bZ waits, so the
        // two diverge only afterwards.
        state.bn = state.P & (~state.bC);
        state.bZ = state.H & (~state.bn);
        state.au = state.H & (~state.bn);
        state.au = state.d & (~state.au);
        state.aE = state.bn ^ state.H;
        state.aW = state.P & (~state.af);
        state.aW = state.H & state.aW;
        state.aV = state.d & (~state.aW);
        state.bp = state.af ^ state.bp;
        state.aw = state.bp | state.d;
        state.aw = state.z | state.aw;
        state.aw = state.bp ^ state.aw;
        state.aw = state.X | state.aw;
        state.bp = state.H & state.af;
        state.ae = state.bp & (~state.d);
        state.bu = state.af & (~state.P);
        state.bY = state.bu ^ state.bY;
        state.bu = state.d & state.bY;
        state.bu = state.z | state.bu;
        state.bI = state.af | state.P;
        state.ao = state.bI ^ state.ao;
        state.au = state.ao ^ state.au;
        state.aY = state.au ^ state.aY;
        state.aV = state.bI ^ state.aV;
        state.aV = state.aV & (~state.z);
        state.au = state.d & (~state.af);
        state.ao = state.af ^ state.P;
        state.aD = state.H & state.ao;
        state.aD = state.bn ^ state.aD;
        state.aD = state.d & (~state.aD);
        state.aD = state.bp ^ state.aD;
        state.aD = state.aD & (~state.z);
        state.aD = state.ae ^ state.aD;
        state.aD = state.X | state.aD;
        state.aD = state.aY ^ state.aD;
        state.bb = state.aD ^ state.bb;
        state.bN = state.ao ^ state.bN;
        state.bN = state.bN ^ state.d;
        state.bZ = state.ao ^ state.bZ;
        state.bZ = state.bZ & (~state.d);
        state.bZ = state.aE ^ state.bZ;
        state.bc = state.bZ ^ state.bc;
        state.bZ = state.d & state.ao;
        state.bZ = state.aE ^ state.bZ;
        state.aV = state.bZ ^ state.aV;
        state.bZ = state.H & state.ao;
        state.bZ = state.bC ^ state.bZ;
        state.bZ = state.bZ | state.d;
        state.bZ = state.bY ^ state.bZ;
        state.bu = state.bZ ^ state.bu;
        state.bu = state.bu & (~state.X);
        state.bu = state.bc ^ state.bu;
        state.a = state.bu ^ state.a;
        state.bu = state.H & (~state.ao);
        state.bu = state.bI ^ state.bu;
        state.bu = state.bu | state.d;
        state.bu = state.aW ^ state.bu;
        state.bu = state.bu & (~state.z);
        state.bu = state.bN ^ state.bu;
        state.aw = state.bu ^ state.aw;
        state.o = state.aw ^ state.o;
        state.bO = state.ao ^ state.bO;
        state.au = state.bO ^ state.au;
        state.au = state.z | state.au;
        state.au = state.bR ^ state.au;
        state.au = state.au | state.X;
        state.au = state.aV ^ state.au;
        state.K = state.au ^ state.K;
        // au = g | K uses the K just updated and stays untouched until the much later ah ^ au
        // step, so au must not be reused as scratch in between.
        state.au = state.g | state.K;
        state.ah = state.bA | state.ah;
        state.ah = state.s ^ state.ah;
        state.W = state.ah ^ state.W;
        state.as = state.as & state.W;
        state.as = state.bt ^ state.as;
        // bU is read before it is assigned in this call, so its incoming value comes from earlier
        // state; the same holds for the first reads of bB, aP and the later bd, bh and bl.
        state.bU = state.W & (~state.bU);
        state.bU = state.bs ^ state.bU;
        state.bU = state.bU & (~state.aI);
        state.bB = state.W & (~state.bB);
        state.bB = state.bX ^ state.bB;
        state.aP = state.W & (~state.aP);
        state.aP = state.bk ^ state.aP;
        state.aP = state.aI | state.aP;
        state.aP = state.as ^ state.aP;
        // L is refreshed here; the block that follows, until L changes again, is built from this
        // value together with aZ, h, aj, v and f.
        state.L = state.aP ^ state.L;
        state.aP = state.L | state.aZ;
        state.aP = state.cb ^ state.aP;
        state.aP = state.h & (~state.aP);
        state.bL = state.bL ^ state.L;
        state.cb = state.L & (~state.bQ);
        state.cb = state.bK ^ state.cb;
        state.as = state.cb & state.h;
        state.as = state.cb ^ state.as;
        state.as = state.aj & (~state.as);
        state.bi = state.L | state.bi;
        state.bi = state.az ^ state.bi;
        state.bi = state.h & state.bi;
        state.cd = state.cd & (~state.L);
        state.cd = state.aL ^ state.cd;
        state.cd = state.h & (~state.cd);
        state.bo = state.L & (~state.bo);
        state.bo = state.bQ ^ state.bo;
        state.cd = state.bo ^ state.cd;
        state.cc = state.cc & (~state.L);
        state.cc = state.ab ^ state.cc;
        state.aP = state.cc ^ state.aP;
        state.aP = state.aj & state.aP;
        state.bK = state.bK & (~state.L);
        state.bK = state.bJ ^ state.bK;
        state.bK = state.h & (~state.bK);
        state.bK = state.bL ^ state.bK;
        state.aP = state.bK ^ state.aP;
        state.c = state.aP ^ state.c;
        // aP, bK and cc all start as bF | c, and bo as c | bF; bo is then reduced to c & ~bF. With
        // c = 0101 and bF = 0011: c | bF = 0111, and XOR with bF gives 0100.
        state.aP = state.bF | state.c;
        state.bK = state.bF | state.c;
        state.bL = state.bF & (~state.c);
        state.cc = state.bF | state.c;
        state.bo = state.c | state.bF;
        state.bo = state.bF ^ state.bo;
        // aZ and bQ were read above with their older values; they are overwritten only after those
        // reads are done.
        state.aZ = state.L | state.aZ;
        state.aZ = state.bT ^ state.aZ;
        state.ap = state.L | state.ap;
        state.ap = state.bQ ^ state.ap;
        state.bi = state.ap ^ state.bi;
        state.ap = state.v & (~state.L);
        state.bQ = state.bQ & (~state.L);
        state.bQ = state.ci ^ state.bQ;
        state.ci = state.L | state.f;
        // bT and aL begin equal to v & ci, where ci = L | f; bT is then XORed with (L | f) & ~f
        // and masked as D & ~bT, while aL is rebuilt from bk.
        state.bT = state.v & state.ci;
        state.aL = state.v & state.ci;
        state.ci = state.ci & (~state.f);
        state.bT = state.ci ^ state.bT;
        state.bT = state.D & (~state.bT);
        state.ci = state.v & (~state.L);
        state.cb = state.v & state.L;
        state.bk = state.f & (~state.L);
        state.aL = state.bk ^ state.aL;
        state.aX = state.aL ^ state.aX;
        state.aX = state.aG & state.aX;
        state.bk = state.v & state.bk;
        state.bk = state.f ^ state.bk;
        state.aL = state.L & state.f;
        state.cb = state.aL ^ state.cb;
        state.cb = state.D & (~state.cb);
        state.cb = state.bk ^ state.cb;
        state.bX = state.v & state.aL;
        state.bX = state.D & (~state.bX);
        state.bX = state.bq ^ state.bX;
        state.aX = state.bX ^ state.aX;
        state.bX = state.aX | state.br;
        state.aX = state.br & state.aX;
        state.bq = state.v & (~state.aL);
        state.bq = state.D & (~state.bq);
        state.bs = state.v & (~state.aL);
        state.bs = state.L ^ state.bs;
        state.aS = state.bs ^ state.aS;
        state.aS = state.aG & (~state.aS);
        state.ci = state.aL ^ state.ci;
        state.bs = state.D & state.ci;
        state.bs = state.bk ^ state.bs;
        state.bs = state.aG & (~state.bs);
        state.ci = state.D & state.ci;
        state.aL = state.f & (~state.aL);
        state.ap = state.aL ^ state.ap;
        state.ci = state.ap ^ state.ci;
        state.ci = state.aG & (~state.ci);
        state.ci = state.cb ^ state.ci;
        state.aL = state.v & (~state.aL);
        state.aL = state.L ^ state.aL;
        state.bT = state.aL ^ state.bT;
        state.aS = state.bT ^ state.aS;
        state.bT = state.aS | state.br;
        state.bT = state.ci ^ state.bT;
        state.bT = state.bT ^ state.W;
        state.cc = state.bT & (~state.cc);
        state.aS = state.br & state.aS;
        state.aS = state.ci ^ state.aS;
        state.I = state.aS ^ state.I;
        state.aS = state.bo & (~state.I);
        state.bq = state.aL ^ state.bq;
        state.bs = state.bq ^ state.bs;
        state.aX = state.bs ^ state.aX;
        state.aa = state.aX ^ state.aa;
        state.bX = state.bs ^ state.bX;
        state.ak = state.bX ^ state.ak;
        // With ak and a: bX = (ak & ~a) ^ a, which is ak | a, and bs = ak & a. For ak = 1100 and a
        // = 1010, bX = 1110 and bs = 1000.
        state.bX = state.ak & (~state.a);
        state.bX = state.a ^ state.bX;
        state.bs = state.ak & state.a;
        state.aK = state.L | state.aK;
        state.aK = state.bz ^ state.aK;
        state.aK = state.h & (~state.aK);
        state.aK = state.bQ ^ state.aK;
        state.as = state.aK ^ state.as;
        state.w = state.as ^ state.w;
        state.aU = state.L | state.aU;
        state.aU = state.az ^ state.aU;
        state.aU = state.h & (~state.aU);
        state.aU = state.ba ^ state.aU;
        state.aU = state.aj & (~state.aU);
        state.aU = state.bi ^ state.aU;
        state.e = state.aU ^ state.e;
        // Masks of e and u: aU = e & u, bi = u & ~e, ba = e & ~u, as = u & ~e, bQ = e ^ u, bz = e
        // | u, aX = e & ~u. For e = 1100 and u = 1010 these give 1000, 0010, 0100, 0010, 0110,
        // 1110 and 0100.
        state.aU = state.e & state.u;
        state.bi = state.u & (~state.aU);
        state.ba = state.e & (~state.u);
        state.az = state.ba & (~state.K);
        state.as = state.u & (~state.e);
        state.aK = state.K & state.as;
        state.bQ = state.e ^ state.u;
        state.bz = state.u | state.e;
        state.aX = state.bz & (~state.u);
        state.bJ = state.L | state.bJ;
        state.bJ = state.bj ^ state.bJ;
        state.bJ = state.bJ & state.h;
        state.bJ = state.aZ ^ state.bJ;
        state.bJ = state.bJ & state.aj;
        state.bJ = state.cd ^ state.bJ;
        state.q = state.bJ ^ state.q;
        state.bd = state.W & (~state.bd);
        state.bd = state.n ^ state.bd;
        state.bd = state.aI | state.bd;
        state.bh = state.W & state.bh;
        state.bh = state.bg ^ state.bh;
        state.bU = state.bh ^ state.bU;
        state.p = state.bU ^ state.p;
        state.bU = state.p ^ state.N;
        state.bh = state.bU & state.F;
        state.bh = state.bV ^ state.bh;
        state.at = state.bh ^ state.at;
        state.bh = state.p & (~state.aj);
        state.bV = state.aj | state.bh;
        state.bV = state.bV & (~state.N);
        // bg becomes bh & N through (bh & ~N) ^ bh, and is then masked with F.
        state.bg = state.bh & (~state.N);
        state.bg = state.bh ^ state.bg;
        state.bg = state.bg & state.F;
        state.n = state.bh ^ state.N;
        state.n = state.F & state.n;
        state.bh = state.N | state.bh;
        state.bJ = state.p ^ state.aj;
        state.bG = state.bJ ^ state.bG;
        state.cd = state.p & (~state.N);
        state.aq = state.cd ^ state.aq;
        state.aq = state.aq & (~state.x);
        state.cd = state.p & (~state.N);
        state.cd = state.bJ ^ state.cd;
        state.cd = state.cd & state.F;
        state.cd = state.bV ^ state.cd;
        state.cd = state.x | state.cd;
        state.bV = state.p | state.aj;
        state.aZ = state.F & (~state.bV);
        state.aZ = state.bU ^ state.aZ;
        state.aB = state.aZ ^ state.aB;
        state.bV = state.N | state.bV;
        state.bV = state.p ^ state.bV;
        // aZ = aj & ~p, so bU = aj & ~aZ equals aj & p; for aj = 1100 and p = 1010 that gives aZ =
        // 0100 and bU = 1000.
        state.aZ = state.aj & (~state.p);
        state.bU = state.aj & (~state.aZ);
        state.bU = state.N | state.bU;
        state.bU = state.aZ ^ state.bU;
        state.bU = state.F & state.bU;
        state.bU = state.bJ ^ state.bU;
        state.ce = state.bU ^ state.ce;
        state.ay = state.aZ ^ state.ay;
        state.ay = state.ay & (~state.x);
        state.ay = state.bg ^ state.ay;
        state.ay = state.h & (~state.ay);
        state.ay = state.aB ^ state.ay;
        state.G = state.ay ^ state.G;
        // Masks of G and q: ay = G & ~q, aB = G & ~ay = G & q, bU = G & q, bj = aL = q | G, bq = q
        // & ~G, ci = q ^ G. For G = 1100 and q = 1010: ay = 0100, aB = bU = 1000, bj = 1110, bq =
        // 0010, ci = 0110.
        state.ay = state.G & (~state.q);
        state.aB = state.G & (~state.ay);
        state.bg = state.a | state.G;
        state.bU = state.G & state.q;
        state.bJ = state.bU & state.a;
        state.bj = state.q | state.G;
        state.bq = state.q & (~state.G);
        state.aL = state.bq | state.G;
        state.ci = state.q ^ state.G;
        state.cb = state.a | state.ci;
        state.aZ = state.N | state.aZ;
        state.n = state.aZ ^ state.n;
        state.bM = state.n ^ state.bM;
        state.bM = state.h & state.bM;
        state.bM = state.ce ^ state.bM;
        state.Y = state.bM ^ state.Y;
        state.bM = state.p & state.aj;
        state.bh = state.bM ^ state.bh;
        state.bh = state.F | state.bh;
        state.bh = state.by ^ state.bh;
        state.aQ = state.bh ^ state.aQ;
        state.aQ = state.aQ & state.h;
        state.aQ = state.at ^ state.aQ;
        state.C = state.aQ ^ state.C;
        state.aQ = state.C | state.g;
        state.aQ = state.K & (~state.aQ);
        state.at = state.C | state.K;
        state.bh = state.C | state.g;
        // ce and by both end as g & ~C & ~K; both copies are needed because ce is later XORed with
        // n and by with bw.
        state.by = state.g & (~state.C);
        state.ce = state.by & (~state.K);
        state.by = state.by & (~state.K);
        state.n = state.g & (~state.C);
        state.bM = state.bM & (~state.N);
        state.aZ = state.bM & state.F;
        state.aZ = state.bG ^ state.aZ;
        state.aq = state.aZ ^ state.aq;
        state.aq = state.h & (~state.aq);
        state.bM = state.F & (~state.bM);
        state.bM = state.bV ^ state.bM;
        state.cd = state.bM ^ state.cd;
        state.aq = state.cd ^ state.aq;
        state.ac = state.aq ^ state.ac;
        state.aq = state.ac & (~state.a);
        state.bl = state.W & (~state.bl);
        state.bl = state.aR ^ state.bl;
        state.bd = state.bl ^ state.bd;
        state.t = state.bd ^ state.t;
        state.bd = state.d & (~state.t);
        state.bd = state.bE ^ state.bd;
        state.bd = state.bd & (~state.l);
        state.cg = state.t | state.cg;
        state.cg = state.aN ^ state.cg;
        state.cg = state.cg ^ state.l;
        state.bl = state.aO & (~state.t);
        state.bl = state.bm ^ state.bl;
        state.aR = state.t | state.aN;
        state.aR = state.d ^ state.aR;
        state.be = state.aR ^ state.be;
        state.aR = state.J & (~state.t);
        state.aR = state.aO ^ state.aR;
        state.aR = state.aR & state.l;
        state.cd = state.t | state.J;
        state.cd = state.aN ^ state.cd;
        state.cd = state.l | state.cd;
        state.bM = state.t | state.J;
        state.bV = state.bm ^ state.t;
        state.bV = state.l & (~state.bV);
        state.bV = state.bM ^ state.bV;
        state.bV = state.af | state.bV;
        state.bM = state.d & (~state.t);
        state.bM = state.l | state.bM;
        // aZ = bE & t, since (bE & ~t) ^ bE keeps only the bits shared with t; bE itself is
        // replaced only further down.
        state.aZ = state.bE & (~state.t);
        state.aZ = state.bE ^ state.aZ;
        state.bw = state.aZ ^ state.bw;
        state.bw = state.af | state.bw;
        state.bd = state.aZ ^ state.bd;
        state.bd = state.af | state.bd;
        state.aR = state.aZ ^ state.aR;
        state.aR = state.aR & (~state.af);
        state.aR = state.t ^ state.aR;
        state.aR = state.B & (~state.aR);
        state.cf = state.aZ ^ state.cf;
        state.aZ = state.l | state.t;
        state.bV = state.aZ ^ state.bV;
        state.bV = state.B & (~state.bV);
        state.aZ = state.bm & (~state.t);
        state.aZ = state.J ^ state.aZ;
        state.aZ = state.aZ & state.l;
        state.aZ = state.J ^ state.aZ;
        state.aZ = state.af | state.aZ;
        state.bG = state.t | state.aN;
        state.bE = state.bE & (~state.t);
        state.bE = state.aO ^ state.bE;
        state.ax = state.bE ^ state.ax;
        state.ax = state.ax & (~state.af);
        state.ax = state.cg ^ state.ax;
        state.cg = state.bv & (~state.t);
        state.cg = state.d ^ state.cg;
        state.cg = state.cg & state.l;
        state.cg = state.bG ^ state.cg;
        state.bw = state.cg ^ state.bw;
        state.bm = state.bm & (~state.t);
        state.bm = state.aN ^ state.bm;
        state.aN = state.l & (~state.bm);
        state.aN = state.bl ^ state.aN;
        state.aZ = state.aN ^ state.aZ;
        state.bV = state.aZ ^ state.bV;
        state.Q = state.bV ^ state.Q;
        state.bM = state.bm ^ state.bM;
        state.bd = state.bM ^ state.bd;
        state.aR = state.bd ^ state.aR;
        state.M = state.aR ^ state.M;
        state.ch = state.t | state.ch;
        state.ch = state.bv ^ state.ch;
        state.cd = state.ch ^ state.cd;
        state.cd = state.cd & (~state.af);
        state.cd = state.cf ^ state.cd;
        state.cd = state.B & (~state.cd);
        state.cd = state.bw ^ state.cd;
        state.y = state.cd ^ state.y;
        // cd is briefly c | y and is consumed by aP before being widened with bF and bT.
        state.cd = state.c | state.y;
        state.aP = state.cd ^ state.aP;
        state.cc = state.aP ^ state.cc;
        state.cc = state.G & (~state.cc);
        state.cd = state.bF | state.cd;
        state.cd = state.bT | state.cd;
        state.aL = state.y & state.aL;
        state.aL = state.G ^ state.aL;
        state.bw = state.bF | state.y;
        state.cf = state.y & state.bq;
        state.bv = state.c ^ state.y;
        state.aR = state.bT | state.bv;
        state.bd = state.bv & (~state.bF);
        state.bd = state.c ^ state.bd;
        state.bM = state.bv ^ state.bF;
        state.bm = state.bv & (~state.bF);
        state.bV = state.y & state.G;
        state.bV = state.a | state.bV;
        state.bV = state.aL ^ state.bV;
        state.aL = state.c & (~state.y);
        state.aZ = state.aL & (~state.bF);
        state.aZ = state.aZ & (~state.bT);
        state.cd = state.aL ^ state.cd;
        state.cd = state.G & (~state.cd);
        state.aN = state.aL | state.y;
        state.bl = state.aN ^ state.bF;
        state.aZ = state.bl ^ state.aZ;
        state.aL = state.aL & (~state.bT);
        state.aL = state.aP ^ state.aL;
        state.aL = state.G & state.aL;
        state.aL = state.aZ ^ state.aL;
        // aZ = y & c; the later cg = y & ~(y & ~c) step rebuilds the same y & c, because aZ has
        // been changed by then.
        state.aZ = state.y & state.c;
        state.aP = state.aZ & (~state.bT);
        state.aP = state.bd ^ state.aP;
        state.aP = state.G & (~state.aP);
        state.bl = state.aZ & (~state.bF);
        state.bl = state.aZ ^ state.bl;
        state.aR = state.bl ^ state.aR;
        state.aR = state.G & (~state.aR);
        state.bl = state.bl & (~state.bT);
        state.bl = state.bw ^ state.bl;
        state.aP = state.bl ^ state.aP;
        state.aZ = state.bT | state.aZ;
        state.aZ = state.bM ^ state.aZ;
        state.cd = state.aZ ^ state.cd;
        state.aZ = state.ci ^ state.y;
        state.bM = state.y & (~state.bq);
        state.bM = state.bU ^ state.bM;
        state.bl = state.y & state.bU;
        state.cb = state.bl ^ state.cb;
        state.bl = state.y & (~state.bF);
        state.bK = state.y ^ state.bK;
        state.bw = state.bT & (~state.bK);
        state.bw = state.bd ^ state.bw;
        state.aR = state.bw ^ state.aR;
        // bw = y | ci: y & ~ci and ci share no set bits, so XOR acts as OR. For y = 1100 and ci =
        // 1010: 0100 ^ 1010 = 1110.
        state.bw = state.y & (~state.ci);
        state.bw = state.ci ^ state.bw;
        state.bj = state.y & (~state.bj);
        state.bj = state.bq ^ state.bj;
        state.bd = state.y & (~state.c);
        state.cg = state.y & (~state.bd);
        state.bG = state.bF | state.cg;
        state.bG = state.bv ^ state.bG;
        state.bG = state.bG & (~state.bT);
        state.bG = state.bK ^ state.bG;
        state.cc = state.bG ^ state.cc;
        state.bm = state.cg ^ state.bm;
        state.bl = state.cg ^ state.bl;
        // bd is y & ~c here; cg becomes bd & bF and, two steps on, bK = (bF | bd) ^ bd = bF & ~bd,
        // each by XOR cancelling a shared part.
        state.cg = state.bd & (~state.bF);
        state.cg = state.bd ^ state.cg;
        state.bG = state.G & (~state.cg);
        state.bK = state.bF | state.bd;
        state.bK = state.bd ^ state.bK;
        state.bK = state.bT & (~state.bK);
        state.bK = state.bv ^ state.bK;
        state.bG = state.bK ^ state.bG;
        state.bK = state.bT | state.bd;
        state.bK = state.bl ^ state.bK;
        state.bK = state.G & state.bK;
        state.bK = state.cg ^ state.bK;
        state.bd = state.bF | state.bd;
        state.bd = state.aN ^ state.bd;
        state.bd = state.bT | state.bd;
        state.bd = state.bm ^ state.bd;
        state.bd = state.bd ^ state.G;
        state.bm = state.y & (~state.ay);
        state.bm = state.aB ^ state.bm;
        state.aN = state.a | state.bm;
        state.aN = state.bj ^ state.aN;
        state.bm = state.a | state.bm;
        state.bm = state.ay ^ state.bm;
        state.bj = state.y & (~state.G);
        state.bj = state.bq ^ state.bj;
        state.bj = state.a | state.bj;
        state.bj = state.bM ^ state.bj;
        state.aB = state.y & (~state.aB);
        state.aB = state.ci ^ state.aB;
        state.aB = state.a | state.aB;
        state.aB = state.cf ^ state.aB;
        // cf = y | G, because y & ~G and G never overlap; ci then takes cf & ~a before cf itself
        // is ORed with a.
        state.cf = state.y & (~state.G);
        state.cf = state.G ^ state.cf;
        state.ci = state.cf & (~state.a);
        state.ci = state.y ^ state.ci;
        state.cf = state.a | state.cf;
        state.ay = state.y & state.ay;
        state.ay = state.G ^ state.ay;
        state.cf = state.ay ^ state.cf;
        state.bM = state.a | state.ay;
        state.bM = state.aZ ^ state.bM;
        state.bq = state.y & (~state.G);
        state.bq = state.a | state.bq;
        state.bq = state.bw ^ state.bq;
        state.bU = state.y & state.bU;
        state.bU = state.q ^ state.bU;
        state.bU = state.a & state.bU;
        state.bU = state.aZ ^ state.bU;
        state.aJ = state.ch ^ state.aJ;
        state.aJ = state.af | state.aJ;
        state.aJ = state.be ^ state.aJ;
        state.aJ = state.aJ & state.B;
        state.aJ = state.ax ^ state.aJ;
        state.S = state.aJ ^ state.S;
        // Masks of S and g: aJ = S & ~g, ax = g & ~S, aZ = S ^ g, cg = S & g, bl = g & ~cg = g &
        // ~S. For S = 1100 and g = 1010: aJ = 0100, ax = 0010, aZ = 0110, cg = 1000, bl = 0010.
        state.aJ = state.S & (~state.g);
        state.ax = state.g & (~state.S);
        state.be = state.ax & (~state.C);
        state.be = state.ax ^ state.be;
        state.be = state.be & (~state.K);
        state.ax = state.ax & (~state.C);
        state.ax = state.aJ ^ state.ax;
        // ch and ax take the same value ax & ~K; ch is later XORed with aJ and ax with bh, so both
        // copies are needed.
        state.ch = state.ax & (~state.K);
        state.ax = state.ax & (~state.K);
        state.aZ = state.S ^ state.g;
        state.bw = state.aZ & (~state.C);
        state.cg = state.S & state.g;
        state.bl = state.g & (~state.cg);
        state.at = state.bl ^ state.at;
        state.bv = state.C | state.bl;
        state.bv = state.aJ ^ state.bv;
        state.bv = state.bv ^ state.K;
        state.bh = state.bl ^ state.bh;
        state.bE = state.bh & (~state.K);
        state.ax = state.bh ^ state.ax;
        state.n = state.cg ^ state.n;
        state.ce = state.n ^ state.ce;
        state.aO = state.cg & (~state.C);
        state.aO = state.aO & (~state.K);
        state.aO = state.bl ^ state.aO;
        state.bl = state.C | state.cg;
        state.ap = state.g | state.S;
        state.bk = state.ap & (~state.C);
        // (C | ap) ^ ap leaves C & ~ap, and the XOR with K then gives bt its value for this block.
        state.bt = state.C | state.ap;
        state.bt = state.ap ^ state.bt;
        state.bt = state.bt ^ state.K;
        state.ah = state.C | state.ap;
        state.ah = state.aJ ^ state.ah;
        state.au = state.ah ^ state.au;
        state.ah = state.ap & (~state.C);
        state.ah = state.cg ^ state.ah;
        state.ah = state.ah & (~state.K);
        state.aJ = state.ap & (~state.g);
        state.ch = state.aJ ^ state.ch;
        state.bw = state.aJ ^ state.bw;
        state.by = state.bw ^ state.by;
        state.bw = state.K & (~state.bw);
        state.bw = state.bh ^ state.bw;
        state.bh = state.C | state.aJ;
        state.bh = state.cg ^ state.bh;
        state.bE = state.bh ^ state.bE;
        state.bk = state.aJ ^ state.bk;
        state.bk = state.K | state.bk;
        state.bk = state.n ^ state.bk;
        state.ap = state.C | state.ap;
        state.ap = state.aZ ^ state.ap;
        state.ah = state.ap ^ state.ah;
        // This step is the last read of the W built near the top; from here on W is scratch and is
        // reassigned several times.
        state.W = state.aA & state.W;
        state.W = state.ar ^ state.W;
        state.aI = state.W | state.aI;
        state.aI = state.bB ^ state.aI;
        state.b = state.aI ^ state.b;
        // aI = r & b, and bB starts as r & ~aI, which is r & ~b; for r = 1100 and b = 1010, aI =
        // 1000 and bB = 0100 before the OR with z.
        state.aI = state.r & state.b;
        state.bB = state.r & (~state.aI);
        state.bB = state.z | state.bB;
        state.bB = state.H & state.bB;
        state.av = state.aI ^ state.av;
        state.av = state.H & (~state.av);
        state.bD = state.av ^ state.bD;
        state.bD = state.al | state.bD;
        // av = (aI & ~z) ^ aI, which is aI & z; aI is then replaced by H & av.
        state.av = state.aI & (~state.z);
        state.av = state.aI ^ state.av;
        state.aI = state.H & state.av;
        state.av = state.H & (~state.av);
        // W = b ^ r, then aA = (z | W) ^ W = z & ~W and ap = (W & ~z) ^ W = W & z. For W = 0110
        // and z = 0011: aA = 0001 and ap = 0010.
        state.W = state.b ^ state.r;
        state.ar = state.z | state.W;
        state.aA = state.z | state.W;
        state.aA = state.W ^ state.aA;
        state.aA = state.H & (~state.aA);
        state.ap = state.W & (~state.z);
        state.ap = state.W ^ state.ap;
        state.aI = state.ap ^ state.aI;
        state.bB = state.ap ^ state.bB;
        state.aH = state.W ^ state.aH;
        state.aA = state.aH ^ state.aA;
        state.aA = state.j | state.aA;
        state.aA = state.bB ^ state.aA;
        state.aA = state.al | state.aA;
        state.bB = state.H & state.aH;
        state.aH = state.aH & (~state.H);
        state.W = state.z | state.W;
        state.W = state.b ^ state.W;
        state.ap = state.b & (~state.r);
        state.ap = state.ap ^ state.z;
        state.aH = state.ap ^ state.aH;
        state.aZ = state.z | state.b;
        state.aZ = state.H & (~state.aZ);
        state.aZ = state.W ^ state.aZ;
        state.aZ = state.aZ & (~state.j);
        state.W = state.b | state.r;
        state.n = state.H & state.W;
        state.n = state.ap ^ state.n;
        state.aZ = state.n ^ state.aZ;
        state.W = state.W & (~state.r);
        state.bB = state.W ^ state.bB;
        state.bB = state.j | state.bB;
        state.bB = state.aI ^ state.bB;
        state.bB = state.al & state.bB;
        state.an = state.b | state.an;
        state.an = state.aT ^ state.an;
        state.ai = state.an ^ state.ai;
        state.an = state.M | state.ai;
        state.by = state.ai & (~state.by);
        state.by = state.ax ^ state.by;
        state.at = state.ai & state.at;
        state.at = state.be ^ state.at;
        state.at = state.at | state.aa;
        state.be = state.ai & (~state.w);
        state.ax = state.w | state.be;
        state.aQ = state.ai & (~state.aQ);
        state.aQ = state.bE ^ state.aQ;
        state.bl = state.ai & (~state.bl);
        state.bl = state.ch ^ state.bl;
        state.bl = state.aa | state.bl;
        state.ch = state.w | state.ai;
        state.aO = state.ai & state.aO;
        state.aO = state.bv ^ state.aO;
        state.at = state.aO ^ state.at;
        // d is folded here, after all steps that needed the incoming d; the af & d and d & bx
        // products near the end read this new d.
        state.d = state.at ^ state.d;
        state.ah = state.ai & (~state.ah);
        state.ah = state.bw ^ state.ah;
        state.bl = state.ah ^ state.bl;
        state.bl = state.bl ^ state.r;
        state.ah = state.ai & state.w;
        state.bw = state.w & (~state.ai);
        state.at = state.M & (~state.bw);
        state.aO = state.w & (~state.bw);
        state.au = state.ai & state.au;
        state.au = state.bt ^ state.au;
        state.au = state.aa | state.au;
        state.au = state.aQ ^ state.au;
        state.x = state.au ^ state.x;
        state.ce = state.ai & state.ce;
        state.ce = state.bk ^ state.ce;
        state.ce = state.ce & (~state.aa);
        state.ce = state.by ^ state.ce;
        state.f = state.ce ^ state.f;
        state.ce = state.ai ^ state.w;
        state.bx = state.b | state.bx;
        state.bx = state.aC ^ state.bx;
        state.k = state.bx ^ state.k;
        state.bx = state.b & (~state.z);
        state.bx = state.r ^ state.bx;
        state.av = state.bx ^ state.av;
        // bx = (z | b) ^ b = z & ~b; the earlier bx steps built (b & ~z) ^ r, a different value,
        // so their order matters.
        state.bx = state.z | state.b;
        state.bx = state.b ^ state.bx;
        state.aC = state.H & (~state.bx);
        state.aC = state.ar ^ state.aC;
        state.aC = state.j | state.aC;
        state.bH = state.b | state.bH;
        state.bH = state.bW ^ state.bH;
        state.i = state.bH ^ state.i;
        state.bV = state.i & state.bV;
        state.bV = state.bm ^ state.bV;
        state.bV = state.ak & state.bV;
        state.cb = state.i & state.cb;
        state.cb = state.aB ^ state.cb;
        state.cb = state.cb | state.ak;
        state.ay = state.i & state.ay;
        state.ay = state.bJ ^ state.ay;
        state.ay = state.ak | state.ay;
        state.bq = state.i & state.bq;
        state.bq = state.aN ^ state.bq;
        state.bq = state.bq & (~state.ak);
        state.cf = state.i & state.cf;
        state.cf = state.bj ^ state.cf;
        state.ay = state.cf ^ state.ay;
        state.P = state.ay ^ state.P;
        state.ci = state.i & (~state.ci);
        state.ci = state.bM ^ state.ci;
        state.cb = state.ci ^ state.cb;
        state.B = state.cb ^ state.B;
        state.cb = state.f & (~state.B);
        state.cb = state.f ^ state.cb;
        state.bM = state.B | state.f;
        state.ay = state.f ^ state.B;
        state.cf = state.f & (~state.B);
        state.bV = state.ci ^ state.bV;
        state.F = state.bV ^ state.F;
        state.bg = state.i & state.bg;
        state.bg = state.bU ^ state.bg;
        state.bq = state.bg ^ state.bq;
        state.aG = state.bq ^ state.aG;
        state.bq = state.f | state.aG;
        state.bg = state.f & (~state.aG);
        state.am = state.am & (~state.b);
        state.am = state.bP ^ state.am;
        state.ag = state.am ^ state.ag;
        // Masks of Q, ag and I: am = Q & ag, bP = I ^ ag, bV = I & ~ag, ci = ag | bV = ag | I, bj
        // = I | ag, aN = ag & ~I, and bJ = ag & ~aN = ag & I.
        state.am = state.Q & state.ag;
        state.bP = state.I ^ state.ag;
        state.bU = state.Q & state.bP;
        state.bV = state.I & (~state.ag);
        state.ci = state.ag | state.bV;
        state.bj = state.I | state.ag;
        state.aN = state.ag & (~state.I);
        state.bJ = state.ag & (~state.aN);
        state.aB = state.Y & (~state.aN);
        state.bm = state.b & (~state.z);
        state.bH = state.bm & (~state.H);
        state.bH = state.j | state.bH;
        state.bH = state.aH ^ state.bH;
        state.bD = state.bH ^ state.bD;
        state.O = state.bD ^ state.O;
        state.bK = state.O & (~state.bK);
        state.bK = state.bG ^ state.bK;
        // p is folded with bK and immediately split against x: bK = p & ~x and bD = p & x, with bG
        // = F | p alongside.
        state.p = state.bK ^ state.p;
        state.bK = state.p & (~state.x);
        state.bG = state.F | state.p;
        state.bD = state.p & state.x;
        state.aL = state.O & (~state.aL);
        state.aL = state.cc ^ state.aL;
        state.aL = state.aL ^ state.b;
        state.cc = state.aL & state.bl;
        state.aR = state.O & (~state.aR);
        state.aR = state.bd ^ state.aR;
        // L gets its second update of the call; the later v, f and L combinations read this value,
        // not the one set in the first half.
        state.L = state.aR ^ state.L;
        state.aR = state.L & (~state.f);
        state.bd = state.f | state.L;
        state.aP = state.O & state.aP;
        state.aP = state.cd ^ state.aP;
        state.t = state.aP ^ state.t;
        state.aP = state.t & (~state.B);
        state.cd = state.B | state.t;
        state.bm = state.H & state.bm;
        state.bm = state.bx ^ state.bm;
        state.bm = state.j | state.bm;
        state.bm = state.av ^ state.bm;
        state.bB = state.bm ^ state.bB;
        state.A = state.bB ^ state.A;
        state.bB = state.A & (~state.bj);
        state.bB = state.Q & state.bB;
        state.av = state.A & (~state.ag);
        state.av = state.Q | state.av;
        state.bj = state.bj ^ state.A;
        state.bB = state.bj ^ state.bB;
        state.bx = state.A & state.I;
        state.bx = state.ag ^ state.bx;
        state.bx = state.Q & state.bx;
        state.bH = state.A & (~state.aN);
        state.bH = state.bV ^ state.bH;
        state.aH = state.Q & state.bH;
        state.aH = state.bJ ^ state.aH;
        state.bW = state.A & state.ci;
        state.bW = state.I ^ state.bW;
        state.am = state.bW ^ state.am;
        state.am = state.Y & state.am;
        state.bW = state.bF | state.A;
        state.ar = state.c | state.bW;
        state.bW = state.c | state.bW;
        state.bW = state.A ^ state.bW;
        state.by = state.A & (~state.I);
        state.by = state.bP ^ state.by;
        state.bk = state.Q & state.by;
        state.by = state.by & (~state.Q);
        state.au = state.A & (~state.bJ);
        state.au = state.ag ^ state.au;
        state.aQ = state.A & state.bF;
        state.bt = state.aQ & (~state.I);
        state.bt = state.bo ^ state.bt;
        state.bt = state.bt & (~state.bb);
        state.bv = state.aQ & (~state.c);
        state.bE = state.aQ ^ state.c;
        state.bE = state.bE | state.I;
        state.bE = state.aQ ^ state.bE;
        state.bE = state.bb | state.bE;
        // aT = (A & ~aN) ^ aN = A | aN, since the two parts are disjoint; it is then masked,
        // combined with bH and aB, and reset to bF ^ A.
        state.aT = state.A & (~state.aN);
        state.aT = state.aN ^ state.aT;
        state.aT = state.aT & (~state.Q);
        state.aT = state.bH ^ state.aT;
        state.aB = state.aT ^ state.aB;
        state.aT = state.bF ^ state.A;
        state.ar = state.aT ^ state.ar;
        state.bH = state.I & state.ar;
        state.bH = state.bb | state.bH;
        state.ar = state.I & (~state.ar);
        state.aI = state.c | state.aT;
        state.W = state.aI | state.I;
        state.W = state.bW ^ state.W;
        state.bE = state.W ^ state.bE;
        state.bE = state.k & state.bE;
        state.aI = state.aI & (~state.I);
        state.W = state.A & (~state.bF);
        state.aS = state.W ^ state.aS;
        state.aS = state.aS & (~state.bb);
        state.bW = state.W ^ state.c;
        state.W = state.A & (~state.W);
        state.W = state.c | state.W;
        state.W = state.aQ ^ state.W;
        state.W = state.I & (~state.W);
        state.W = state.aT ^ state.W;
        // n = (A & aN) ^ aN, which is aN & ~A; for A = 1100 and aN = 1010 that is 1000 ^ 1010 =
        // 0010.
        state.n = state.A & state.aN;
        state.n = state.aN ^ state.n;
        state.n = state.Q & (~state.n);
        state.n = state.bj ^ state.n;
        state.am = state.n ^ state.am;
        state.n = state.A & (~state.I);
        state.n = state.ag ^ state.n;
        state.by = state.n ^ state.by;
        state.by = state.Y & (~state.by);
        state.bj = state.Q & (~state.n);
        state.bj = state.au ^ state.bj;
        state.bj = state.Y & state.bj;
        // au = A | bP, because A & ~bP and bP never overlap; it then feeds bU and is later masked
        // by Q.
        state.au = state.A & (~state.bP);
        state.au = state.bP ^ state.au;
        state.bU = state.au ^ state.bU;
        state.bU = state.Y & (~state.bU);
        state.bU = state.aH ^ state.bU;
        state.bU = state.e | state.bU;
        state.au = state.Q & (~state.au);
        state.aH = state.A & (~state.bV);
        state.aH = state.bP ^ state.aH;
        state.aH = state.Q | state.aH;
        state.aH = state.n ^ state.aH;
        state.bj = state.aH ^ state.bj;
        state.bU = state.bj ^ state.bU;
        state.h = state.bU ^ state.h;
        state.bG = state.h & state.bG;
        state.bU = state.A & (~state.I);
        state.bU = state.bJ ^ state.bU;
        state.bJ = state.Q & (~state.bU);
        state.bJ = state.bU ^ state.bJ;
        state.bU = state.A & state.ag;
        state.bU = state.bP ^ state.bU;
        state.bP = state.Q & state.bU;
        state.bP = state.I ^ state.bP;
        state.bP = state.Y & state.bP;
        state.bP = state.bx ^ state.bP;
        state.bP = state.e | state.bP;
        state.av = state.bU ^ state.av;
        state.by = state.av ^ state.by;
        state.bP = state.by ^ state.bP;
        state.v = state.bP ^ state.v;
        // bP = L & ~v, so by = L & ~bP equals L & v; with L = 1100 and v = 1010, bP = 0100 and by
        // = 1000.
        state.bP = state.L & (~state.v);
        state.by = state.L & (~state.bP);
        state.bd = state.bP ^ state.bd;
        state.bd = state.bd & (~state.aG);
        state.bd = state.v ^ state.bd;
        state.av = state.f | state.bP;
        state.av = state.L ^ state.av;
        state.av = state.aG | state.av;
        state.bU = state.f | state.bP;
        state.bx = state.bP & (~state.f);
        state.bj = state.v & (~state.L);
        state.aH = state.f | state.bj;
        state.n = state.f | state.bj;
        state.n = state.by ^ state.n;
        state.by = state.L | state.bj;
        state.aH = state.by ^ state.aH;
        state.aH = state.aG | state.aH;
        state.by = state.by & (~state.f);
        state.by = state.v ^ state.by;
        state.aH = state.by ^ state.aH;
        state.bj = state.bj & (~state.f);
        state.bj = state.bP ^ state.bj;
        state.bg = state.bj ^ state.bg;
        state.bj = state.L | state.v;
        state.aR = state.bj ^ state.aR;
        state.bj = state.aG & (~state.aR);
        state.bj = state.v ^ state.bj;
        state.av = state.aR ^ state.av;
        state.aR = state.v ^ state.f;
        state.bP = state.aR | state.aG;
        state.bP = state.bx ^ state.bP;
        state.aR = state.aR | state.aG;
        state.aR = state.n ^ state.aR;
        state.n = state.v ^ state.L;
        state.bU = state.n ^ state.bU;
        state.bq = state.bU ^ state.bq;
        state.bU = state.A & state.ci;
        state.au = state.bU ^ state.au;
        state.au = state.Y & state.au;
        state.au = state.bB ^ state.au;
        state.au = state.au & (~state.e);
        state.au = state.aB ^ state.au;
        state.af = state.au ^ state.af;
        // af has just been refreshed, and its masks with P are taken here: au = aB = af & ~P, bB =
        // bU = by = af & P, n = af & d, bx = d & (P ^ af).
        state.au = state.af & (~state.P);
        state.aB = state.af & (~state.P);
        state.bB = state.af & state.P;
        state.bU = state.af & state.P;
        state.n = state.af & state.d;
        state.bx = state.P ^ state.af;
        state.bx = state.d & state.bx;
        state.by = state.af & state.P;
        state.ci = state.A & state.ci;
        state.ci = state.bV ^ state.ci;
        state.bk = state.ci ^ state.bk;
        state.bk = state.Y & (~state.bk);
        state.bk = state.bJ ^ state.bk;
        state.bk = state.bk & (~state.e);
        state.bk = state.am ^ state.bk;
        state.V = state.bk ^ state.V;
        // bk = bF & ~A, so am = bk | A is bF | A; for bF = 0011 and A = 0101, bk = 0010 and am =
        // 0111.
        state.bk = state.bF & (~state.A);
        state.am = state.bk | state.A;
        state.bJ = state.am & (~state.c);
        state.bJ = state.bF ^ state.bJ;
        state.aI = state.bJ ^ state.aI;
        state.bH = state.aI ^ state.bH;
        state.bE = state.bH ^ state.bE;
        state.bE = state.bE ^ state.z;
        state.bH = state.bl | state.bE;
        state.aI = state.bE & (~state.bl);
        state.ci = state.bl | state.bE;
        state.bV = state.bE & (~state.bl);
        state.ar = state.bJ ^ state.ar;
        state.am = state.am & (~state.c);
        state.am = state.am & (~state.I);
        state.am = state.bv ^ state.am;
        state.am = state.k & (~state.am);
        state.bL = state.bk ^ state.bL;
        state.bL = state.bL | state.I;
        state.bL = state.c ^ state.bL;
        state.bL = state.bb | state.bL;
        state.bv = state.c | state.bk;
        state.bv = state.bF ^ state.bv;
        state.aN = state.I & state.bv;
        state.aN = state.bW ^ state.aN;
        state.aN = state.aN & (~state.bb);
        state.aN = state.W ^ state.aN;
        state.bv = state.bv & (~state.I);
        state.bv = state.aT ^ state.bv;
        state.bL = state.bv ^ state.bL;
        state.bv = state.bk & (~state.c);
        state.bv = state.bk ^ state.bv;
        state.bv = state.I & state.bv;
        state.bv = state.bo ^ state.bv;
        state.bt = state.bv ^ state.bt;
        state.bt = state.k & (~state.bt);
        state.bt = state.aN ^ state.bt;
        // N is folded here and immediately split against F: bt = bv = N & ~F, aN = F ^ N, and bo =
        // W = N & F.
        state.N = state.bt ^ state.N;
        state.bt = state.N & (~state.F);
        state.aN = state.F ^ state.N;
        state.bv = state.N & (~state.F);
        state.bo = state.N & state.F;
        state.W = state.N & state.F;
        // Last step: ap is left as (c | bk) ^ aT. Nothing is returned; this and every other
        // scratch value simply stays in the CipherState for the next reader.
        state.ap = state.c | state.bk;
        state.ap = state.aT ^ state.ap;
    }
}
