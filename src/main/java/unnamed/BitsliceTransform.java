/*
 * Runs a fixed network of AND, OR, XOR and complement steps over the words of a shared CipherState
 * and rewrites them in place. The transform keeps only a reference to that state. process has no
 * loops, branches or arithmetic, so each bit position of a result depends only on the same bit
 * position of its inputs. Some words are rebuilt and reused as scratch values. Others take a new
 * term by XOR on top of their old value. Several words are read before this call writes them, so
 * results depend on what setup and earlier calls left in the state.
 */
package unnamed;

/**
 * Implements BlockTransform over a CipherState it shares with whoever created it; that reference
 * is its only data.
 */
final class BitsliceTransform implements BlockTransform {
	/**
	 * The reference whose words process reads and overwrites. Every holder of the same CipherState
	 * sees the changes after each call.
	 */
	private CipherState state;

	/**
	 * Stores the given reference as it is. A null state fails only later, with a
	 * NullPointerException, once process reads a word.
	 */
	private BitsliceTransform(CipherState state) {
		this.state = state;
	}

	/**
	 * Delegates to the private constructor, so the state reference is the only thing kept.
	 */
	BitsliceTransform(CipherState state, byte ignored) {
		this(state);
	}

	// Mixes the shared state words through a fixed network of bitwise operations; the byte arrays are not read.
	@Override
	public final void process(byte[] in, byte[] out) {
		// x ^ 0xFFFFFFFF flips every bit, so this keeps the bits of wordAp where wordUpperI is 0.
		// Both values are read as they stand on entry. Example: wordAp = 0xF0F0F0F0 and wordUpperI
		// = 0xFF00FF00 give 0x00F000F0.
		this.state.wordAp = this.state.wordAp & (this.state.wordUpperI ^ 0xFFFFFFFF);
		this.state.wordAp = this.state.wordBJ ^ this.state.wordAp;
		this.state.wordAp = this.state.wordBb | this.state.wordAp;
		this.state.wordAp = this.state.wordAr ^ this.state.wordAp;
		// wordAm and then wordUpperT keep their old contents and take the new term by XOR, so
		// wordUpperT ends as its old value XOR old wordAm XOR the new wordAp. wordAp was built
		// from the entry values of wordBJ, wordBb and wordAr. All three are rewritten later, so
		// this chain must stay ahead of those writes.
		this.state.wordAm = this.state.wordAp ^ this.state.wordAm;
		this.state.wordUpperT = this.state.wordAm ^ this.state.wordUpperT;
		this.state.wordBk = this.state.wordC | this.state.wordBk;
		this.state.wordBk = this.state.wordAQ ^ this.state.wordBk;
		this.state.wordBk = this.state.wordBk | this.state.wordUpperI;
		this.state.wordBk = this.state.wordBW ^ this.state.wordBk;
		// The AND with wordK on the next step zeroes every lane where wordK is 0. In those lanes
		// wordAS reduces to wordBL and wordUpperR simply gains wordBL. Where wordK is 1,
		// wordUpperR gains wordBL XOR wordBk XOR the old wordAS.
		this.state.wordAS = this.state.wordBk ^ this.state.wordAS;
		this.state.wordAS = this.state.wordK & this.state.wordAS;
		this.state.wordAS = this.state.wordBL ^ this.state.wordAS;
		this.state.wordUpperR = this.state.wordAS ^ this.state.wordUpperR;
		// wordUpperE gets its first update of the call here: old wordAA XOR wordBm is folded in.
		// Every step from here until its second update reads this new value, so these two steps
		// cannot move below any of them.
		this.state.wordAA = this.state.wordBm ^ this.state.wordAA;
		this.state.wordUpperE = this.state.wordAA ^ this.state.wordUpperE;
		this.state.wordAA = this.state.wordUpperE & this.state.wordA;
		this.state.wordBm = this.state.wordAk & (this.state.wordAA ^ 0xFFFFFFFF);
		this.state.wordAS = this.state.wordAk & this.state.wordAA;
		this.state.wordBL = this.state.wordAk & this.state.wordAA;
		this.state.wordBL = this.state.wordAc & (this.state.wordBL ^ 0xFFFFFFFF);
		this.state.wordBk = this.state.wordAc & this.state.wordAA;
		// wordAA now holds wordUpperE AND wordA, so wordA AND NOT wordAA equals wordA AND NOT
		// wordUpperE. A lane with wordA = 1 and wordUpperE = 0 gives wordAA = 0 and wordBW = 1.
		// With both set it gives wordAA = 1 and wordBW = 0.
		this.state.wordBW = this.state.wordA & (this.state.wordAA ^ 0xFFFFFFFF);
		// wordAQ, wordAm and wordAp are all seeded from wordAk AND NOT wordBW. They must read
		// wordBW before it is overwritten with that same expression a few steps below. Moving that
		// overwrite up would make them read wordAk AND NOT (wordAk AND NOT wordBW), which reduces
		// to wordAk AND wordBW.
		this.state.wordAQ = this.state.wordAk & (this.state.wordBW ^ 0xFFFFFFFF);
		this.state.wordAm = this.state.wordAk & (this.state.wordBW ^ 0xFFFFFFFF);
		this.state.wordAm = this.state.wordUpperE ^ this.state.wordAm;
		this.state.wordAp = this.state.wordAk & (this.state.wordBW ^ 0xFFFFFFFF);
		this.state.wordAp = this.state.wordAA ^ this.state.wordAp;
		this.state.wordAp = this.state.wordAp | this.state.wordAc;
		this.state.wordBW = this.state.wordAk & (this.state.wordBW ^ 0xFFFFFFFF);
		this.state.wordAr = this.state.wordUpperE | this.state.wordCe;
		this.state.wordAr = this.state.wordCh ^ this.state.wordAr;
		this.state.wordAr = this.state.wordAr ^ this.state.wordUpperM;
		// wordBJ becomes (wordCh XOR (wordBe AND NOT wordUpperE AND wordUpperM)) AND NOT wordG,
		// then XOR wordAr. Where wordG is 1 the masked part is 0, so wordBJ equals wordAr there.
		// wordAr is rebuilt right after from wordCe, wordAh and wordUpperM, so its first value
		// reaches only wordBJ.
		this.state.wordBJ = this.state.wordBe & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordBJ = this.state.wordBJ & this.state.wordUpperM;
		this.state.wordBJ = this.state.wordCh ^ this.state.wordBJ;
		this.state.wordBJ = this.state.wordBJ & (this.state.wordG ^ 0xFFFFFFFF);
		this.state.wordBJ = this.state.wordAr ^ this.state.wordBJ;
		this.state.wordAr = this.state.wordCe & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAr = this.state.wordAh ^ this.state.wordAr;
		this.state.wordAr = this.state.wordAr & this.state.wordUpperM;
		// wordAT = wordUpperE OR wordA. The next two steps give wordAT XOR (wordAk AND NOT
		// wordAT). That equals wordAT OR wordAk, because the two terms share no set bit. wordAJ is
		// then wordAc AND NOT that OR. wordBh = wordUpperE XOR (wordAk AND wordAT) goes into
		// wordBk unmasked before it is narrowed by wordAc.
		this.state.wordAT = this.state.wordUpperE | this.state.wordA;
		this.state.wordAJ = this.state.wordAk & (this.state.wordAT ^ 0xFFFFFFFF);
		this.state.wordAJ = this.state.wordAT ^ this.state.wordAJ;
		this.state.wordAJ = this.state.wordAc & (this.state.wordAJ ^ 0xFFFFFFFF);
		this.state.wordBh = this.state.wordAk & this.state.wordAT;
		this.state.wordBh = this.state.wordUpperE ^ this.state.wordBh;
		this.state.wordBk = this.state.wordBh ^ this.state.wordBk;
		this.state.wordBk = this.state.wordUpperM | this.state.wordBk;
		this.state.wordBh = this.state.wordAc & this.state.wordBh;
		this.state.wordCg = this.state.wordAT | this.state.wordAc;
		this.state.wordBm = this.state.wordAT ^ this.state.wordBm;
		this.state.wordAT = this.state.wordBm ^ this.state.wordAc;
		// wordS = wordUpperE AND NOT wordA, the mirror of the product in wordBW above. wordBW
		// holds wordAk AND NOT (wordA AND NOT wordUpperE) at this point. It takes wordS by XOR, is
		// cleared where wordAc is 1, and is then XORed with wordBX, which still has its entry
		// value.
		this.state.wordS = this.state.wordUpperE & (this.state.wordA ^ 0xFFFFFFFF);
		this.state.wordBW = this.state.wordS ^ this.state.wordBW;
		this.state.wordBW = this.state.wordBW & (this.state.wordAc ^ 0xFFFFFFFF);
		this.state.wordBW = this.state.wordBX ^ this.state.wordBW;
		this.state.wordBA = this.state.wordS ^ this.state.wordAk;
		this.state.wordBh = this.state.wordBA ^ this.state.wordBh;
		this.state.wordBA = this.state.wordS & (this.state.wordAc ^ 0xFFFFFFFF);
		this.state.wordBA = this.state.wordBm ^ this.state.wordBA;
		this.state.wordBA = this.state.wordUpperM | this.state.wordBA;
		this.state.wordAS = this.state.wordS ^ this.state.wordAS;
		this.state.wordBm = this.state.wordAk & this.state.wordS;
		this.state.wordBm = this.state.wordAA ^ this.state.wordBm;
		this.state.wordBm = this.state.wordAc & (this.state.wordBm ^ 0xFFFFFFFF);
		this.state.wordBm = this.state.wordAS ^ this.state.wordBm;
		this.state.wordBm = this.state.wordBm & (this.state.wordUpperM ^ 0xFFFFFFFF);
		this.state.wordBm = this.state.wordAT ^ this.state.wordBm;
		this.state.wordS = this.state.wordAk & this.state.wordS;
		this.state.wordAT = this.state.wordUpperE ^ this.state.wordA;
		this.state.wordS = this.state.wordAT ^ this.state.wordS;
		this.state.wordAp = this.state.wordS ^ this.state.wordAp;
		this.state.wordAp = this.state.wordAp & (this.state.wordUpperM ^ 0xFFFFFFFF);
		// wordAS and wordAV split wordAA by whether wordAk AND wordAT is set. wordAS = wordAA XOR
		// (wordAk AND wordAT) and wordAV = wordAA XOR (wordAk AND NOT wordAT), so wordAS XOR
		// wordAV is exactly wordAk.
		this.state.wordAS = this.state.wordAk & this.state.wordAT;
		this.state.wordAS = this.state.wordAA ^ this.state.wordAS;
		this.state.wordAV = this.state.wordAk & (this.state.wordAT ^ 0xFFFFFFFF);
		this.state.wordAV = this.state.wordAA ^ this.state.wordAV;
		// The first two steps give wordAi XOR (wordAi AND NOT wordUpperE), which is wordAi AND
		// wordUpperE: with wordAi = 1 and wordUpperE = 0 the terms cancel to 0. After the mask,
		// XOR, AND NOT wordG and second XOR, the value is wordAi AND wordUpperE AND wordUpperM
		// where wordG is 0, and wordUpperE where wordG is 1. wordO then takes the complement. This
		// wordAA is not written again until it is folded into wordUpperD far below.
		this.state.wordAA = this.state.wordAi & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAA = this.state.wordAi ^ this.state.wordAA;
		this.state.wordAA = this.state.wordAA & this.state.wordUpperM;
		this.state.wordAA = this.state.wordUpperE ^ this.state.wordAA;
		this.state.wordAA = this.state.wordAA & (this.state.wordG ^ 0xFFFFFFFF);
		this.state.wordAA = this.state.wordUpperE ^ this.state.wordAA;
		this.state.wordAA = this.state.wordO & (this.state.wordAA ^ 0xFFFFFFFF);
		this.state.wordBR = this.state.wordA & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordBO = this.state.wordAk & this.state.wordBR;
		this.state.wordAo = this.state.wordAc & (this.state.wordBO ^ 0xFFFFFFFF);
		this.state.wordAo = this.state.wordAm ^ this.state.wordAo;
		this.state.wordAo = this.state.wordUpperM | this.state.wordAo;
		this.state.wordAo = this.state.wordBh ^ this.state.wordAo;
		this.state.wordBO = this.state.wordAc & this.state.wordBO;
		this.state.wordBO = this.state.wordAV ^ this.state.wordBO;
		this.state.wordAV = this.state.wordAk & this.state.wordBR;
		this.state.wordAV = this.state.wordAT ^ this.state.wordAV;
		this.state.wordBL = this.state.wordAV ^ this.state.wordBL;
		this.state.wordBL = this.state.wordUpperM | this.state.wordBL;
		this.state.wordAV = this.state.wordAk & this.state.wordBR;
		this.state.wordAV = this.state.wordBR ^ this.state.wordAV;
		this.state.wordAV = this.state.wordAc & this.state.wordAV;
		this.state.wordAV = this.state.wordS ^ this.state.wordAV;
		this.state.wordBA = this.state.wordAV ^ this.state.wordBA;
		this.state.wordBA = this.state.wordUpperU & this.state.wordBA;
		this.state.wordBA = this.state.wordAo ^ this.state.wordBA;
		// wordBr gains wordAo XOR (wordUpperU AND (wordBA XOR wordAV)), which is just wordAo in
		// lanes where wordUpperU is 0. The next three steps read the new wordBr at once: wordCf
		// gains it by OR, wordAy loses those bits, and wordBA becomes wordBr OR wordCb.
		this.state.wordBr = this.state.wordBA ^ this.state.wordBr;
		this.state.wordCf = this.state.wordBr | this.state.wordCf;
		this.state.wordAy = this.state.wordAy & (this.state.wordBr ^ 0xFFFFFFFF);
		this.state.wordBA = this.state.wordBr | this.state.wordCb;
		// wordAo is rebuilt as wordBm XOR (wordUpperU AND NOT (wordBO XOR ((wordBX XOR (wordAc AND
		// wordBR)) AND NOT wordUpperM))) and added to wordJ. wordBX still has its entry value
		// here, because its first write comes after this point.
		this.state.wordAo = this.state.wordAc & this.state.wordBR;
		this.state.wordAo = this.state.wordBX ^ this.state.wordAo;
		this.state.wordAo = this.state.wordAo & (this.state.wordUpperM ^ 0xFFFFFFFF);
		this.state.wordAo = this.state.wordBO ^ this.state.wordAo;
		this.state.wordAo = this.state.wordUpperU & (this.state.wordAo ^ 0xFFFFFFFF);
		this.state.wordAo = this.state.wordBm ^ this.state.wordAo;
		this.state.wordJ = this.state.wordAo ^ this.state.wordJ;
		this.state.wordAo = this.state.wordJ & this.state.wordBE;
		this.state.wordBm = this.state.wordAo & (this.state.wordBl ^ 0xFFFFFFFF);
		this.state.wordBO = this.state.wordAo & (this.state.wordBl ^ 0xFFFFFFFF);
		this.state.wordBH = this.state.wordAo ^ this.state.wordBH;
		this.state.wordAo = this.state.wordJ & (this.state.wordBE ^ 0xFFFFFFFF);
		// wordAo holds wordJ AND NOT wordBE here. wordAo XOR (wordAo AND NOT wordBl) leaves wordAo
		// AND wordBl: where wordBl is 0 the terms are equal and cancel, and where it is 1 the
		// second term is 0. So wordBX = wordJ AND NOT wordBE AND wordBl.
		this.state.wordBX = this.state.wordAo & (this.state.wordBl ^ 0xFFFFFFFF);
		this.state.wordBX = this.state.wordAo ^ this.state.wordBX;
		// From here wordAL acts as a lane selector. wordS takes wordAL AND NOT wordAV and wordAT
		// takes wordAL AND wordAV, then XOR wordBH. In lanes where wordAL is 0 both start at 0 and
		// wordAT reduces to wordBH.
		this.state.wordAV = this.state.wordAo ^ this.state.wordBl;
		this.state.wordS = this.state.wordAL & (this.state.wordAV ^ 0xFFFFFFFF);
		this.state.wordAT = this.state.wordAL & this.state.wordAV;
		this.state.wordAT = this.state.wordBH ^ this.state.wordAT;
		this.state.wordAo = this.state.wordAo & this.state.wordAL;
		this.state.wordAo = this.state.wordBX ^ this.state.wordAo;
		this.state.wordBX = this.state.wordBE ^ this.state.wordJ;
		this.state.wordBH = this.state.wordBX & (this.state.wordAL ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordBX ^ this.state.wordBV;
		this.state.wordBh = this.state.wordAL & this.state.wordBV;
		this.state.wordAm = this.state.wordAL & (this.state.wordBV ^ 0xFFFFFFFF);
		this.state.wordAm = this.state.wordJ ^ this.state.wordAm;
		// wordAw = wordBE OR wordJ, so wordAw AND NOT wordJ reduces to wordBE AND NOT wordJ. A
		// lane with wordBE = 1 and wordJ = 0 gives 1, and any lane with wordJ = 1 gives 0. That
		// value is folded into wordCi, which is read once with wordAL into wordBu and then masked
		// by wordAL in place.
		this.state.wordAw = this.state.wordBE | this.state.wordJ;
		this.state.wordBu = this.state.wordAw & (this.state.wordJ ^ 0xFFFFFFFF);
		this.state.wordBN = this.state.wordAL | this.state.wordBu;
		this.state.wordBN = this.state.wordAV ^ this.state.wordBN;
		this.state.wordCi = this.state.wordBu ^ this.state.wordCi;
		this.state.wordBu = this.state.wordCi & this.state.wordAL;
		this.state.wordBu = this.state.wordJ ^ this.state.wordBu;
		this.state.wordCi = this.state.wordCi & this.state.wordAL;
		this.state.wordBm = this.state.wordAw ^ this.state.wordBm;
		this.state.wordCi = this.state.wordBm ^ this.state.wordCi;
		this.state.wordAI = this.state.wordAw ^ this.state.wordAI;
		this.state.wordAI = this.state.wordAI & (this.state.wordAL ^ 0xFFFFFFFF);
		this.state.wordBm = this.state.wordJ & (this.state.wordBl ^ 0xFFFFFFFF);
		this.state.wordBm = this.state.wordBE ^ this.state.wordBm;
		this.state.wordBm = this.state.wordBm & (this.state.wordAL ^ 0xFFFFFFFF);
		this.state.wordBm = this.state.wordBV ^ this.state.wordBm;
		this.state.wordBV = this.state.wordBE & (this.state.wordJ ^ 0xFFFFFFFF);
		this.state.wordBO = this.state.wordBV ^ this.state.wordBO;
		this.state.wordS = this.state.wordBO ^ this.state.wordS;
		this.state.wordBO = this.state.wordBV & (this.state.wordBl ^ 0xFFFFFFFF);
		this.state.wordBO = this.state.wordAw ^ this.state.wordBO;
		this.state.wordBh = this.state.wordBO ^ this.state.wordBh;
		this.state.wordBH = this.state.wordBO ^ this.state.wordBH;
		this.state.wordBV = this.state.wordBV & (this.state.wordBl ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordJ ^ this.state.wordBV;
		this.state.wordCc = this.state.wordBV ^ this.state.wordCc;
		this.state.wordBV = this.state.wordJ ^ this.state.wordBl;
		this.state.wordBV = this.state.wordAL | this.state.wordBV;
		this.state.wordBV = this.state.wordBX ^ this.state.wordBV;
		this.state.wordAQ = this.state.wordBR ^ this.state.wordAQ;
		this.state.wordAQ = this.state.wordAc & this.state.wordAQ;
		this.state.wordAQ = this.state.wordAS ^ this.state.wordAQ;
		this.state.wordAp = this.state.wordAQ ^ this.state.wordAp;
		// These three steps act as a per-bit selector. They yield wordUpperE where wordUpperM is 0
		// and wordBw, still its entry value, where wordUpperM is 1. Example with wordBw = 1 and
		// wordUpperE = 0: wordUpperM = 0 gives 1 AND 1 = 1, then 1 XOR 1 = 0. wordUpperM = 1 gives
		// 0, then 1. The OR with wordG forces those lanes to 1.
		this.state.wordAQ = this.state.wordBw ^ this.state.wordUpperE;
		this.state.wordAQ = this.state.wordAQ & (this.state.wordUpperM ^ 0xFFFFFFFF);
		this.state.wordAQ = this.state.wordBw ^ this.state.wordAQ;
		this.state.wordAQ = this.state.wordG | this.state.wordAQ;
		this.state.wordBw = this.state.wordAi & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAn = this.state.wordBw ^ this.state.wordAn;
		this.state.wordAn = this.state.wordG | this.state.wordAn;
		// wordBw now holds wordAi AND NOT wordUpperE. wordAS ends as wordBJ XOR (wordO AND (wordBw
		// XOR (wordG OR (wordCh XOR (wordBw AND wordUpperM))))) XOR the entry value of wordUpperH.
		// It is not written again in the method, and it is the lane selector for the long run that
		// follows.
		this.state.wordAS = this.state.wordBw & this.state.wordUpperM;
		this.state.wordAS = this.state.wordCh ^ this.state.wordAS;
		this.state.wordAS = this.state.wordG | this.state.wordAS;
		this.state.wordAS = this.state.wordBw ^ this.state.wordAS;
		this.state.wordAS = this.state.wordO & this.state.wordAS;
		this.state.wordAS = this.state.wordBJ ^ this.state.wordAS;
		this.state.wordAS = this.state.wordAS ^ this.state.wordUpperH;
		this.state.wordCi = this.state.wordCi & (this.state.wordAS ^ 0xFFFFFFFF);
		this.state.wordCi = this.state.wordBH ^ this.state.wordCi;
		this.state.wordBH = this.state.wordAS & (this.state.wordUpperP ^ 0xFFFFFFFF);
		this.state.wordBJ = this.state.wordAf & this.state.wordBH;
		this.state.wordBH = this.state.wordBH ^ this.state.wordAf;
		this.state.wordN = this.state.wordBH ^ this.state.wordN;
		this.state.wordCc = this.state.wordCc | this.state.wordAS;
		this.state.wordBH = this.state.wordUpperP | this.state.wordAS;
		this.state.wordBw = this.state.wordAf & (this.state.wordBH ^ 0xFFFFFFFF);
		this.state.wordBw = this.state.wordAS ^ this.state.wordBw;
		this.state.wordBw = this.state.wordBw & this.state.wordD;
		this.state.wordCh = this.state.wordAf & this.state.wordBH;
		this.state.wordBR = this.state.wordAf & (this.state.wordBH ^ 0xFFFFFFFF);
		this.state.wordBX = this.state.wordD & (this.state.wordBR ^ 0xFFFFFFFF);
		this.state.wordBX = this.state.wordBy ^ this.state.wordBX;
		// wordBH is wordUpperP OR wordAS here, so wordBH AND NOT wordAS reduces to wordUpperP AND
		// NOT wordAS. With wordUpperP = 1, wordAS = 1 gives 0 and wordAS = 0 gives 1. The step
		// just above reads wordBy before this overwrite.
		this.state.wordBy = this.state.wordBH & (this.state.wordAS ^ 0xFFFFFFFF);
		this.state.wordBO = this.state.wordBH ^ this.state.wordAf;
		this.state.wordAw = this.state.wordD | this.state.wordBO;
		this.state.wordBB = this.state.wordBH ^ this.state.wordBB;
		this.state.wordBw = this.state.wordBB ^ this.state.wordBw;
		this.state.wordBB = this.state.wordAS & this.state.wordUpperP;
		this.state.wordAV = this.state.wordD | this.state.wordBB;
		this.state.wordAW = this.state.wordBB ^ this.state.wordAf;
		this.state.wordAW = this.state.wordAW ^ this.state.wordD;
		this.state.wordBI = this.state.wordAS & (this.state.wordBB ^ 0xFFFFFFFF);
		this.state.wordBJ = this.state.wordBI ^ this.state.wordBJ;
		this.state.wordAu = this.state.wordBI ^ this.state.wordAu;
		this.state.wordAu = this.state.wordD | this.state.wordAu;
		this.state.wordAu = this.state.wordAf ^ this.state.wordAu;
		this.state.wordBU = this.state.wordBI ^ this.state.wordBU;
		this.state.wordBI = this.state.wordD & (this.state.wordBU ^ 0xFFFFFFFF);
		// wordBc = wordUpperP XOR wordAS drives three results. wordCh becomes wordD OR (wordBc XOR
		// wordCh). wordBZ becomes wordBU XOR ((wordBB XOR (wordAf AND wordBc)) AND NOT wordD).
		// wordBU becomes wordD AND NOT (wordBy XOR (wordAf AND wordBc)). wordBZ must read wordBU
		// before that rebuild.
		this.state.wordBc = this.state.wordUpperP ^ this.state.wordAS;
		this.state.wordCh = this.state.wordBc ^ this.state.wordCh;
		this.state.wordCh = this.state.wordD | this.state.wordCh;
		this.state.wordBZ = this.state.wordAf & this.state.wordBc;
		this.state.wordBZ = this.state.wordBB ^ this.state.wordBZ;
		this.state.wordBZ = this.state.wordBZ & (this.state.wordD ^ 0xFFFFFFFF);
		this.state.wordBZ = this.state.wordBU ^ this.state.wordBZ;
		this.state.wordBU = this.state.wordAf & this.state.wordBc;
		this.state.wordBU = this.state.wordBy ^ this.state.wordBU;
		this.state.wordBU = this.state.wordD & (this.state.wordBU ^ 0xFFFFFFFF);
		this.state.wordBc = this.state.wordAf & (this.state.wordBc ^ 0xFFFFFFFF);
		this.state.wordBc = this.state.wordBH ^ this.state.wordBc;
		this.state.wordBc = this.state.wordD | this.state.wordBc;
		this.state.wordBc = this.state.wordBR ^ this.state.wordBc;
		this.state.wordAB = this.state.wordAS ^ this.state.wordAB;
		this.state.wordCh = this.state.wordAB ^ this.state.wordCh;
		this.state.wordBx = this.state.wordAB ^ this.state.wordBx;
		this.state.wordBu = this.state.wordAS | this.state.wordBu;
		this.state.wordBu = this.state.wordAo ^ this.state.wordBu;
		this.state.wordAo = this.state.wordD & (this.state.wordAS ^ 0xFFFFFFFF);
		this.state.wordAo = this.state.wordBJ ^ this.state.wordAo;
		// The next steps follow one pattern, X = Y XOR (X AND NOT wordAS): lanes where wordAS is 1
		// get Y, and the others get X XOR Y. For wordS with wordS = 1 and wordAT = 0, wordAS = 1
		// gives 0 and wordAS = 0 gives 1.
		this.state.wordS = this.state.wordS & (this.state.wordAS ^ 0xFFFFFFFF);
		this.state.wordS = this.state.wordAT ^ this.state.wordS;
		this.state.wordAm = this.state.wordAm & (this.state.wordAS ^ 0xFFFFFFFF);
		this.state.wordAm = this.state.wordBV ^ this.state.wordAm;
		// wordAS XOR (wordAf AND NOT wordAS) equals wordAS OR wordAf, because the two terms share
		// no set bit. That value goes into wordBU by XOR before wordBV is widened to wordD OR
		// itself.
		this.state.wordBV = this.state.wordAf & (this.state.wordAS ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordAS ^ this.state.wordBV;
		this.state.wordBU = this.state.wordBV ^ this.state.wordBU;
		this.state.wordBV = this.state.wordD | this.state.wordBV;
		this.state.wordBh = this.state.wordBh & (this.state.wordAS ^ 0xFFFFFFFF);
		this.state.wordBh = this.state.wordBm ^ this.state.wordBh;
		this.state.wordAI = this.state.wordAS | this.state.wordAI;
		this.state.wordAI = this.state.wordBN ^ this.state.wordAI;
		this.state.wordBN = this.state.wordAx & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordBN = this.state.wordAh ^ this.state.wordBN;
		this.state.wordAh = this.state.wordBN & this.state.wordUpperM;
		this.state.wordAt = this.state.wordBN ^ this.state.wordAt;
		this.state.wordBN = this.state.wordBe & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordBN = this.state.wordCe ^ this.state.wordBN;
		this.state.wordAh = this.state.wordBN ^ this.state.wordAh;
		this.state.wordAh = this.state.wordG | this.state.wordAh;
		this.state.wordAx = this.state.wordAx & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAx = this.state.wordBe ^ this.state.wordAx;
		this.state.wordAx = this.state.wordAx & this.state.wordUpperM;
		// wordCe is reused as wordUpperE XOR wordAk only after the wordBN step above has read its
		// old value. It enters wordCg, wordBL and wordAJ by XOR. wordL gains wordAp XOR
		// (wordUpperU AND NOT (wordAJ XOR wordBk)), which is just wordAp where wordUpperU is 0.
		this.state.wordCe = this.state.wordUpperE ^ this.state.wordAk;
		this.state.wordCg = this.state.wordCe ^ this.state.wordCg;
		this.state.wordBL = this.state.wordCg ^ this.state.wordBL;
		this.state.wordAJ = this.state.wordCe ^ this.state.wordAJ;
		this.state.wordBk = this.state.wordAJ ^ this.state.wordBk;
		this.state.wordBk = this.state.wordUpperU & (this.state.wordBk ^ 0xFFFFFFFF);
		this.state.wordBk = this.state.wordAp ^ this.state.wordBk;
		this.state.wordL = this.state.wordBk ^ this.state.wordL;
		this.state.wordBk = this.state.wordUpperE | this.state.wordAi;
		this.state.wordBk = this.state.wordAO ^ this.state.wordBk;
		this.state.wordAr = this.state.wordBk ^ this.state.wordAr;
		this.state.wordAx = this.state.wordBk ^ this.state.wordAx;
		this.state.wordAh = this.state.wordAx ^ this.state.wordAh;
		// wordAx becomes wordO AND NOT (wordAr XOR (wordG OR ((wordW XOR (wordUpperE OR wordAi))
		// AND NOT wordUpperM))). In lanes with wordG = 1 the OR gives 1 and the XOR inverts
		// wordAr, so the result there is wordO AND wordAr.
		this.state.wordAx = this.state.wordUpperE | this.state.wordAi;
		this.state.wordAx = this.state.wordW ^ this.state.wordAx;
		this.state.wordAx = this.state.wordAx & (this.state.wordUpperM ^ 0xFFFFFFFF);
		this.state.wordAx = this.state.wordG | this.state.wordAx;
		this.state.wordAx = this.state.wordAr ^ this.state.wordAx;
		this.state.wordAx = this.state.wordO & (this.state.wordAx ^ 0xFFFFFFFF);
		// wordAr = wordBN XOR (wordUpperM AND (wordUpperE OR wordBe)) is added to wordAQ. wordAQ
		// is added to wordAA, which still holds the value built from wordAi, wordG and wordO long
		// above, and that sum is folded into wordUpperD.
		this.state.wordAr = this.state.wordUpperE | this.state.wordBe;
		this.state.wordAr = this.state.wordUpperM & this.state.wordAr;
		this.state.wordAr = this.state.wordBN ^ this.state.wordAr;
		this.state.wordAQ = this.state.wordAr ^ this.state.wordAQ;
		this.state.wordAA = this.state.wordAQ ^ this.state.wordAA;
		this.state.wordUpperD = this.state.wordAA ^ this.state.wordUpperD;
		this.state.wordAA = this.state.wordUpperT ^ this.state.wordUpperD;
		// wordAR = wordAv XOR (wordUpperD OR wordAR) is split by wordBr. wordAv gets the lanes
		// where wordAR is 1 and wordBr is 0. wordAR gets the lanes where wordBr is 1 and wordAR is
		// 0. wordAv must come first, because the next step overwrites wordAR. Example: wordAR = 1
		// and wordBr = 0 give wordAv = 1 and wordAR = 0.
		this.state.wordAR = this.state.wordUpperD | this.state.wordAR;
		this.state.wordAR = this.state.wordAv ^ this.state.wordAR;
		this.state.wordAv = this.state.wordAR & (this.state.wordBr ^ 0xFFFFFFFF);
		this.state.wordAR = this.state.wordBr & (this.state.wordAR ^ 0xFFFFFFFF);
		this.state.wordBj = this.state.wordBj & (this.state.wordUpperD ^ 0xFFFFFFFF);
		this.state.wordBj = this.state.wordBg ^ this.state.wordBj;
		this.state.wordAv = this.state.wordBj ^ this.state.wordAv;
		this.state.wordUpperI = this.state.wordAv ^ this.state.wordUpperI;
		this.state.wordAR = this.state.wordBj ^ this.state.wordAR;
		this.state.wordBT = this.state.wordAR ^ this.state.wordBT;
		this.state.wordBP = this.state.wordBP & (this.state.wordUpperD ^ 0xFFFFFFFF);
		this.state.wordBP = this.state.wordAH ^ this.state.wordBP;
		this.state.wordAH = this.state.wordBP & (this.state.wordBr ^ 0xFFFFFFFF);
		this.state.wordBP = this.state.wordBr & (this.state.wordBP ^ 0xFFFFFFFF);
		// Relations of wordUpperT and wordUpperD are prepared for later use. wordAR = wordUpperT
		// AND NOT wordUpperD. wordBg is their AND. wordAQ = wordUpperD AND NOT wordBg, that is
		// wordUpperD AND NOT wordUpperT. wordBN = (wordUpperD OR wordUpperT) AND NOT wordUpperD,
		// that is wordUpperT AND NOT wordUpperD. For wordUpperT = 1 and wordUpperD = 0: wordAR =
		// 1, wordBg = 0, wordAQ = 0 and wordBN = 1.
		this.state.wordAR = this.state.wordUpperT & (this.state.wordUpperD ^ 0xFFFFFFFF);
		this.state.wordBj = this.state.wordAR & (this.state.wordUpperL ^ 0xFFFFFFFF);
		this.state.wordAv = this.state.wordAR & (this.state.wordUpperL ^ 0xFFFFFFFF);
		this.state.wordBg = this.state.wordUpperT & this.state.wordUpperD;
		this.state.wordAQ = this.state.wordUpperD & (this.state.wordBg ^ 0xFFFFFFFF);
		this.state.wordAr = this.state.wordUpperL | this.state.wordAQ;
		this.state.wordBN = this.state.wordUpperD | this.state.wordUpperT;
		this.state.wordBN = this.state.wordBN & (this.state.wordUpperD ^ 0xFFFFFFFF);
		// wordBd = wordBq XOR (wordUpperD OR wordBd) uses the entry values of wordBq and wordBd.
		// It is XORed into wordAH and wordBP, and their sums go into wordAk and wordAa. wordBP is
		// then reused as wordUpperD AND NOT wordUpperT.
		this.state.wordBd = this.state.wordUpperD | this.state.wordBd;
		this.state.wordBd = this.state.wordBq ^ this.state.wordBd;
		this.state.wordAH = this.state.wordBd ^ this.state.wordAH;
		this.state.wordAk = this.state.wordAH ^ this.state.wordAk;
		this.state.wordBP = this.state.wordBd ^ this.state.wordBP;
		this.state.wordAa = this.state.wordBP ^ this.state.wordAa;
		this.state.wordBP = this.state.wordUpperD & (this.state.wordUpperT ^ 0xFFFFFFFF);
		this.state.wordBs = this.state.wordUpperE ^ this.state.wordBs;
		this.state.wordAq = this.state.wordBs ^ this.state.wordAq;
		this.state.wordAq = this.state.wordAq & (this.state.wordUpperM ^ 0xFFFFFFFF);
		this.state.wordAq = this.state.wordBW ^ this.state.wordAq;
		this.state.wordAq = this.state.wordUpperU & this.state.wordAq;
		this.state.wordAq = this.state.wordBL ^ this.state.wordAq;
		this.state.wordAj = this.state.wordAq ^ this.state.wordAj;
		this.state.wordAq = this.state.wordUpperF | this.state.wordAj;
		this.state.wordBL = this.state.wordP & (this.state.wordAj ^ 0xFFFFFFFF);
		this.state.wordBW = this.state.wordP & (this.state.wordAj ^ 0xFFFFFFFF);
		this.state.wordBs = this.state.wordP & this.state.wordAj;
		this.state.wordBs = this.state.wordUpperF & (this.state.wordBs ^ 0xFFFFFFFF);
		this.state.wordBD = this.state.wordAj ^ this.state.wordBD;
		// wordBd = wordAj AND NOT wordX. So wordBq = wordAj AND NOT wordBd reduces to wordAj AND
		// wordX, and wordAO = wordBd XOR (wordP AND NOT wordBd) reduces to wordBd OR wordP. With
		// wordAj = 1 and wordX = 1: wordBd = 0, wordBq = 1 and wordAO = wordP.
		this.state.wordBd = this.state.wordAj & (this.state.wordX ^ 0xFFFFFFFF);
		this.state.wordAH = this.state.wordP & this.state.wordBd;
		this.state.wordBq = this.state.wordAj & (this.state.wordBd ^ 0xFFFFFFFF);
		this.state.wordBk = this.state.wordUpperF & (this.state.wordBq ^ 0xFFFFFFFF);
		this.state.wordAO = this.state.wordP & (this.state.wordBd ^ 0xFFFFFFFF);
		this.state.wordAO = this.state.wordBd ^ this.state.wordAO;
		this.state.wordAp = this.state.wordAj & this.state.wordX;
		this.state.wordAJ = this.state.wordAp ^ this.state.wordP;
		this.state.wordAq = this.state.wordAJ ^ this.state.wordAq;
		this.state.wordAJ = this.state.wordAJ & this.state.wordUpperF;
		this.state.wordCe = this.state.wordP & this.state.wordAj;
		this.state.wordCg = this.state.wordP & (this.state.wordAj ^ 0xFFFFFFFF);
		this.state.wordCg = this.state.wordCg & this.state.wordUpperF;
		this.state.wordCg = this.state.wordBK ^ this.state.wordCg;
		this.state.wordCg = this.state.wordH & (this.state.wordCg ^ 0xFFFFFFFF);
		this.state.wordBK = this.state.wordP & (this.state.wordAj ^ 0xFFFFFFFF);
		this.state.wordBK = this.state.wordBd ^ this.state.wordBK;
		// wordBd is reused as (wordAj AND wordX) XOR (wordP AND wordAj), which is wordAj AND
		// (wordX XOR wordP). wordAT = wordBd XOR (wordBd AND NOT wordUpperF) reduces to wordBd AND
		// wordUpperF, the same value as wordBm. wordAT is then masked with wordH and forced to 1
		// where wordUpperN is 1.
		this.state.wordBd = this.state.wordP & this.state.wordAj;
		this.state.wordBd = this.state.wordAp ^ this.state.wordBd;
		this.state.wordBm = this.state.wordBd & this.state.wordUpperF;
		this.state.wordAT = this.state.wordBd & (this.state.wordUpperF ^ 0xFFFFFFFF);
		this.state.wordAT = this.state.wordBd ^ this.state.wordAT;
		this.state.wordAT = this.state.wordH & this.state.wordAT;
		this.state.wordAT = this.state.wordUpperN | this.state.wordAT;
		this.state.wordBd = this.state.wordP & this.state.wordAj;
		this.state.wordBJ = this.state.wordP & (this.state.wordAj ^ 0xFFFFFFFF);
		this.state.wordBJ = this.state.wordAp ^ this.state.wordBJ;
		this.state.wordBJ = this.state.wordBJ & this.state.wordUpperF;
		this.state.wordBJ = this.state.wordBD ^ this.state.wordBJ;
		this.state.wordBJ = this.state.wordH & this.state.wordBJ;
		this.state.wordBD = this.state.wordX ^ this.state.wordAj;
		this.state.wordBd = this.state.wordBD ^ this.state.wordBd;
		this.state.wordBd = this.state.wordBd & (this.state.wordUpperF ^ 0xFFFFFFFF);
		this.state.wordBd = this.state.wordBK ^ this.state.wordBd;
		this.state.wordAp = this.state.wordP & (this.state.wordBD ^ 0xFFFFFFFF);
		this.state.wordAp = this.state.wordAp & this.state.wordUpperF;
		this.state.wordBL = this.state.wordBD ^ this.state.wordBL;
		this.state.wordBm = this.state.wordBL ^ this.state.wordBm;
		this.state.wordBm = this.state.wordH & this.state.wordBm;
		this.state.wordBm = this.state.wordAq ^ this.state.wordBm;
		this.state.wordAJ = this.state.wordBD ^ this.state.wordAJ;
		this.state.wordBG = this.state.wordAJ ^ this.state.wordBG;
		this.state.wordAJ = this.state.wordAj & (this.state.wordBg ^ 0xFFFFFFFF);
		// wordBD is reused as wordX AND NOT wordAj. wordAq collects wordH AND (wordBK XOR
		// (wordUpperF AND NOT wordBD)) plus a rebuilt wordBK. The sum is cleared where wordUpperN
		// is 1 before wordBm is XORed in, so in lanes with wordUpperN = 1, wordUpperY gains
		// exactly wordBm.
		this.state.wordBD = this.state.wordX & (this.state.wordAj ^ 0xFFFFFFFF);
		this.state.wordAq = this.state.wordUpperF & (this.state.wordBD ^ 0xFFFFFFFF);
		this.state.wordAq = this.state.wordBK ^ this.state.wordAq;
		this.state.wordAq = this.state.wordH & this.state.wordAq;
		this.state.wordBW = this.state.wordBD ^ this.state.wordBW;
		this.state.wordBK = this.state.wordUpperF & (this.state.wordBW ^ 0xFFFFFFFF);
		this.state.wordBK = this.state.wordBq ^ this.state.wordBK;
		this.state.wordAq = this.state.wordBK ^ this.state.wordAq;
		this.state.wordAq = this.state.wordAq & (this.state.wordUpperN ^ 0xFFFFFFFF);
		this.state.wordAq = this.state.wordBm ^ this.state.wordAq;
		this.state.wordUpperY = this.state.wordAq ^ this.state.wordUpperY;
		// wordBW = wordAO XOR (wordUpperF AND NOT wordBW) is folded into wordCg. wordBW is then
		// reused as wordBD OR wordAj. That equals wordX OR wordAj, because wordBD is wordX AND NOT
		// wordAj.
		this.state.wordBW = this.state.wordUpperF & (this.state.wordBW ^ 0xFFFFFFFF);
		this.state.wordBW = this.state.wordAO ^ this.state.wordBW;
		this.state.wordCg = this.state.wordBW ^ this.state.wordCg;
		this.state.wordBW = this.state.wordBD | this.state.wordAj;
		this.state.wordCe = this.state.wordBW ^ this.state.wordCe;
		this.state.wordBs = this.state.wordCe ^ this.state.wordBs;
		this.state.wordBs = this.state.wordH & this.state.wordBs;
		this.state.wordBs = this.state.wordBk ^ this.state.wordBs;
		this.state.wordBs = this.state.wordBs | this.state.wordUpperN;
		this.state.wordBs = this.state.wordBG ^ this.state.wordBs;
		this.state.wordBs = this.state.wordBs ^ this.state.wordUpperC;
		this.state.wordAH = this.state.wordBW ^ this.state.wordAH;
		this.state.wordAp = this.state.wordAH ^ this.state.wordAp;
		this.state.wordBJ = this.state.wordAp ^ this.state.wordBJ;
		this.state.wordBJ = this.state.wordBJ & (this.state.wordUpperN ^ 0xFFFFFFFF);
		this.state.wordBJ = this.state.wordCg ^ this.state.wordBJ;
		this.state.wordAc = this.state.wordBJ ^ this.state.wordAc;
		// wordBD XOR (wordP AND wordBD) reduces to wordBD AND NOT wordP. wordBJ = wordBd XOR
		// (wordH AND NOT that), and wordUpperG gains wordBJ XOR wordAT, where wordAT is 1 wherever
		// wordUpperN is 1. wordUpperN forces wordBs and the earlier wordBJ chain in the same way.
		this.state.wordBJ = this.state.wordP & this.state.wordBD;
		this.state.wordBJ = this.state.wordBD ^ this.state.wordBJ;
		this.state.wordBJ = this.state.wordH & (this.state.wordBJ ^ 0xFFFFFFFF);
		this.state.wordBJ = this.state.wordBd ^ this.state.wordBJ;
		this.state.wordAT = this.state.wordBJ ^ this.state.wordAT;
		this.state.wordUpperG = this.state.wordAT ^ this.state.wordUpperG;
		// wordBe is narrowed to wordBe AND NOT wordUpperE, then becomes wordAt XOR (wordG OR
		// (wordUpperM AND (wordAi XOR that))), so lanes with wordG = 1 get NOT wordAt. Its sum
		// with wordAx updates wordAd. The new wordAd then clears bits of wordUpperW and sets
		// wordAN to wordAd AND NOT wordAN.
		this.state.wordBe = this.state.wordBe & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordBe = this.state.wordAi ^ this.state.wordBe;
		this.state.wordBe = this.state.wordBe & this.state.wordUpperM;
		this.state.wordBe = this.state.wordG | this.state.wordBe;
		this.state.wordBe = this.state.wordAt ^ this.state.wordBe;
		this.state.wordAx = this.state.wordBe ^ this.state.wordAx;
		this.state.wordAd = this.state.wordAx ^ this.state.wordAd;
		this.state.wordUpperW = this.state.wordUpperW & (this.state.wordAd ^ 0xFFFFFFFF);
		this.state.wordAN = this.state.wordAd & (this.state.wordAN ^ 0xFFFFFFFF);
		this.state.wordAx = this.state.wordUpperE | this.state.wordAi;
		this.state.wordAx = this.state.wordUpperM & (this.state.wordAx ^ 0xFFFFFFFF);
		this.state.wordAn = this.state.wordAx ^ this.state.wordAn;
		this.state.wordAn = this.state.wordO & this.state.wordAn;
		this.state.wordAn = this.state.wordAh ^ this.state.wordAn;
		this.state.wordUpperZ = this.state.wordAn ^ this.state.wordUpperZ;
		this.state.wordBM = this.state.wordUpperZ ^ this.state.wordBM;
		// The next block splits lanes by the new wordUpperZ against wordF, wordUpperB and wordBr,
		// and wordBr mostly forces results through OR or AND NOT. wordAn = wordF OR wordUpperZ
		// feeds wordAh before wordAn itself is widened by wordUpperB.
		this.state.wordAn = this.state.wordF | this.state.wordUpperZ;
		this.state.wordAh = this.state.wordUpperB | this.state.wordAn;
		this.state.wordAh = this.state.wordBr | this.state.wordAh;
		this.state.wordAn = this.state.wordUpperB | this.state.wordAn;
		// wordAx = wordUpperZ AND NOT wordF, so wordUpperZ AND NOT wordAx reduces to wordUpperZ
		// AND wordF. With wordUpperZ = 1 and wordF = 0, wordAx is 1 and wordBJ is 0. With both
		// set, wordAx is 0 and wordBJ is 1.
		this.state.wordAx = this.state.wordUpperZ & (this.state.wordF ^ 0xFFFFFFFF);
		this.state.wordBe = this.state.wordAx & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordAt = this.state.wordAx & (this.state.wordBr ^ 0xFFFFFFFF);
		this.state.wordAT = this.state.wordAx ^ this.state.wordUpperB;
		this.state.wordAT = this.state.wordAT ^ this.state.wordBr;
		this.state.wordBJ = this.state.wordUpperZ & (this.state.wordAx ^ 0xFFFFFFFF);
		this.state.wordBd = this.state.wordBr | this.state.wordBJ;
		this.state.wordBd = this.state.wordUpperZ ^ this.state.wordBd;
		this.state.wordBD = this.state.wordBJ ^ this.state.wordUpperB;
		this.state.wordBD = this.state.wordBD & (this.state.wordBr ^ 0xFFFFFFFF);
		this.state.wordBD = this.state.wordCb ^ this.state.wordBD;
		this.state.wordAn = this.state.wordBJ ^ this.state.wordAn;
		this.state.wordAn = this.state.wordAn & (this.state.wordBr ^ 0xFFFFFFFF);
		this.state.wordAn = this.state.wordUpperZ ^ this.state.wordAn;
		this.state.wordBJ = this.state.wordAx & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordCb = this.state.wordUpperB | this.state.wordAx;
		this.state.wordAy = this.state.wordCb ^ this.state.wordAy;
		this.state.wordCb = this.state.wordUpperZ & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordCg = this.state.wordUpperZ & this.state.wordF;
		this.state.wordAp = this.state.wordF ^ this.state.wordUpperZ;
		this.state.wordAH = this.state.wordAp & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordAH = this.state.wordCg ^ this.state.wordAH;
		this.state.wordCf = this.state.wordAH ^ this.state.wordCf;
		this.state.wordAH = this.state.wordAp & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordAH = this.state.wordAx ^ this.state.wordAH;
		// wordCb = wordBr OR (wordAp XOR wordCb) is 1 wherever wordBr is 1. wordAx is then reused
		// as wordF AND NOT wordUpperZ, so later reads in this block see that value instead of
		// wordUpperZ AND NOT wordF. wordAx OR wordUpperZ then equals wordF OR wordUpperZ.
		this.state.wordCb = this.state.wordAp ^ this.state.wordCb;
		this.state.wordCb = this.state.wordBr | this.state.wordCb;
		this.state.wordAx = this.state.wordF & (this.state.wordUpperZ ^ 0xFFFFFFFF);
		this.state.wordCg = this.state.wordUpperB | this.state.wordAx;
		this.state.wordCg = this.state.wordAp ^ this.state.wordCg;
		this.state.wordCb = this.state.wordCg ^ this.state.wordCb;
		this.state.wordCg = this.state.wordUpperB | this.state.wordAx;
		this.state.wordCg = this.state.wordF ^ this.state.wordCg;
		this.state.wordBW = this.state.wordBr | this.state.wordCg;
		this.state.wordAt = this.state.wordCg ^ this.state.wordAt;
		this.state.wordCg = this.state.wordAx | this.state.wordUpperZ;
		// wordBG is rebuilt three times from wordCg AND NOT wordUpperB. The first copy is added to
		// wordBA and wordAh. The second, XOR wordUpperZ, goes into wordBW. The third, XOR wordAp,
		// is widened by wordBr and XORed with wordBJ. Each copy must be used before the next
		// rebuild.
		this.state.wordBG = this.state.wordCg & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordBA = this.state.wordBG ^ this.state.wordBA;
		this.state.wordAh = this.state.wordBG ^ this.state.wordAh;
		this.state.wordBG = this.state.wordCg & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordBG = this.state.wordUpperZ ^ this.state.wordBG;
		this.state.wordBW = this.state.wordBG ^ this.state.wordBW;
		this.state.wordBG = this.state.wordCg & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordBG = this.state.wordAp ^ this.state.wordBG;
		this.state.wordBG = this.state.wordBr | this.state.wordBG;
		this.state.wordBJ = this.state.wordCg ^ this.state.wordBJ;
		this.state.wordBG = this.state.wordBJ ^ this.state.wordBG;
		this.state.wordBJ = this.state.wordAx & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordBJ = this.state.wordAp ^ this.state.wordBJ;
		this.state.wordBJ = this.state.wordBr | this.state.wordBJ;
		this.state.wordBJ = this.state.wordBM ^ this.state.wordBJ;
		this.state.wordBe = this.state.wordAx ^ this.state.wordBe;
		this.state.wordBe = this.state.wordBe ^ this.state.wordBr;
		// wordB, wordZ, wordUpperH, wordAl and wordAZ are all read at their entry values here.
		// wordAC gains wordUpperH AND NOT (wordR AND NOT wordB AND NOT wordZ), is forced to 1
		// where wordAl is 1, and is XORed with wordAZ. That sum updates wordM, which keys the
		// steps that follow.
		this.state.wordB = this.state.wordR & (this.state.wordB ^ 0xFFFFFFFF);
		this.state.wordZ = this.state.wordB & (this.state.wordZ ^ 0xFFFFFFFF);
		this.state.wordZ = this.state.wordUpperH & (this.state.wordZ ^ 0xFFFFFFFF);
		this.state.wordAC = this.state.wordZ ^ this.state.wordAC;
		this.state.wordAC = this.state.wordAC | this.state.wordAl;
		this.state.wordAC = this.state.wordAZ ^ this.state.wordAC;
		this.state.wordM = this.state.wordAC ^ this.state.wordM;
		this.state.wordAC = this.state.wordM & (this.state.wordAX ^ 0xFFFFFFFF);
		this.state.wordAC = this.state.wordAC & (this.state.wordUpperK ^ 0xFFFFFFFF);
		this.state.wordAZ = this.state.wordM & this.state.wordE;
		this.state.wordAZ = this.state.wordU ^ this.state.wordAZ;
		this.state.wordZ = this.state.wordE ^ this.state.wordM;
		// wordBi XOR (wordM AND NOT wordBi) equals wordM OR wordBi. After the OR with wordUpperK,
		// wordUpperH is 1 in every lane where wordM, wordBi or wordUpperK is 1 at this point.
		// wordUpperK forces neighbours the same way: wordAC is 0 where wordUpperK is 1, and wordR,
		// wordAs and wordBa are 1 there before their final XORs.
		this.state.wordUpperH = this.state.wordM & (this.state.wordBi ^ 0xFFFFFFFF);
		this.state.wordUpperH = this.state.wordBi ^ this.state.wordUpperH;
		this.state.wordUpperH = this.state.wordUpperH | this.state.wordUpperK;
		this.state.wordB = this.state.wordM & this.state.wordE;
		this.state.wordB = this.state.wordAs ^ this.state.wordB;
		this.state.wordAs = this.state.wordM & (this.state.wordBQ ^ 0xFFFFFFFF);
		this.state.wordAs = this.state.wordBi ^ this.state.wordAs;
		this.state.wordR = this.state.wordAs | this.state.wordUpperK;
		this.state.wordR = this.state.wordZ ^ this.state.wordR;
		this.state.wordAs = this.state.wordAs | this.state.wordUpperK;
		this.state.wordAs = this.state.wordB ^ this.state.wordAs;
		this.state.wordAs = this.state.wordUpperC | this.state.wordAs;
		this.state.wordB = this.state.wordM & (this.state.wordU ^ 0xFFFFFFFF);
		this.state.wordB = this.state.wordAU ^ this.state.wordB;
		this.state.wordUpperH = this.state.wordB ^ this.state.wordUpperH;
		this.state.wordBa = this.state.wordM & this.state.wordBa;
		this.state.wordBa = this.state.wordUpperK | this.state.wordBa;
		this.state.wordB = this.state.wordM & (this.state.wordE ^ 0xFFFFFFFF);
		this.state.wordB = this.state.wordBQ ^ this.state.wordB;
		this.state.wordBa = this.state.wordB ^ this.state.wordBa;
		this.state.wordAs = this.state.wordBa ^ this.state.wordAs;
		this.state.wordBz = this.state.wordM & (this.state.wordBz ^ 0xFFFFFFFF);
		this.state.wordBz = this.state.wordAX ^ this.state.wordBz;
		this.state.wordAC = this.state.wordBz ^ this.state.wordAC;
		this.state.wordBz = this.state.wordM & (this.state.wordBQ ^ 0xFFFFFFFF);
		this.state.wordBz = this.state.wordBz & (this.state.wordUpperK ^ 0xFFFFFFFF);
		this.state.wordBz = this.state.wordAZ ^ this.state.wordBz;
		this.state.wordBz = this.state.wordBz & (this.state.wordUpperC ^ 0xFFFFFFFF);
		this.state.wordBz = this.state.wordR ^ this.state.wordBz;
		this.state.wordBQ = this.state.wordM & this.state.wordBQ;
		this.state.wordBQ = this.state.wordBi ^ this.state.wordBQ;
		this.state.wordAz = this.state.wordBQ ^ this.state.wordAz;
		this.state.wordAz = this.state.wordUpperC | this.state.wordAz;
		this.state.wordAz = this.state.wordUpperH ^ this.state.wordAz;
		this.state.wordUpperH = this.state.wordAg & (this.state.wordAz ^ 0xFFFFFFFF);
		this.state.wordUpperH = this.state.wordAs ^ this.state.wordUpperH;
		this.state.wordAl = this.state.wordUpperH ^ this.state.wordAl;
		this.state.wordUpperH = this.state.wordUpperF & (this.state.wordAl ^ 0xFFFFFFFF);
		this.state.wordBi = this.state.wordUpperN & (this.state.wordUpperH ^ 0xFFFFFFFF);
		this.state.wordR = this.state.wordUpperH ^ this.state.wordUpperN;
		this.state.wordR = this.state.wordR & (this.state.wordAd ^ 0xFFFFFFFF);
		this.state.wordAZ = this.state.wordUpperN & this.state.wordUpperH;
		this.state.wordAZ = this.state.wordAZ & (this.state.wordAd ^ 0xFFFFFFFF);
		this.state.wordAZ = this.state.wordUpperH ^ this.state.wordAZ;
		// wordUpperH holds wordUpperF AND NOT wordAl, so wordUpperF AND NOT wordUpperH reduces to
		// wordUpperF AND wordAl. wordBa = wordAX XOR (wordUpperN AND NOT wordAX) is then wordAX OR
		// wordUpperN. Example: wordUpperF = 1 and wordAl = 0 give wordUpperH = 1 and wordAX = 0,
		// so wordBa = wordUpperN.
		this.state.wordAX = this.state.wordUpperF & (this.state.wordUpperH ^ 0xFFFFFFFF);
		this.state.wordBa = this.state.wordUpperN & (this.state.wordAX ^ 0xFFFFFFFF);
		this.state.wordBa = this.state.wordAX ^ this.state.wordBa;
		this.state.wordAX = this.state.wordUpperN & (this.state.wordAX ^ 0xFFFFFFFF);
		this.state.wordAX = this.state.wordAd | this.state.wordAX;
		this.state.wordB = this.state.wordUpperN & (this.state.wordUpperH ^ 0xFFFFFFFF);
		this.state.wordAU = this.state.wordAl ^ this.state.wordUpperF;
		this.state.wordZ = this.state.wordUpperN & this.state.wordAU;
		this.state.wordZ = this.state.wordUpperH ^ this.state.wordZ;
		this.state.wordBM = this.state.wordUpperN & this.state.wordAU;
		this.state.wordAp = this.state.wordAU ^ this.state.wordUpperN;
		this.state.wordAp = this.state.wordAp & (this.state.wordAd ^ 0xFFFFFFFF);
		this.state.wordBi = this.state.wordAU ^ this.state.wordBi;
		this.state.wordAX = this.state.wordBi ^ this.state.wordAX;
		this.state.wordAU = this.state.wordUpperN & (this.state.wordAU ^ 0xFFFFFFFF);
		this.state.wordAU = this.state.wordUpperH ^ this.state.wordAU;
		this.state.wordUpperW = this.state.wordAU ^ this.state.wordUpperW;
		this.state.wordUpperW = this.state.wordUpperV & (this.state.wordUpperW ^ 0xFFFFFFFF);
		this.state.wordAU = this.state.wordAl & this.state.wordUpperF;
		this.state.wordAU = this.state.wordUpperN & this.state.wordAU;
		this.state.wordAU = this.state.wordUpperF ^ this.state.wordAU;
		this.state.wordAU = this.state.wordAd | this.state.wordAU;
		this.state.wordUpperH = this.state.wordUpperN & (this.state.wordAl ^ 0xFFFFFFFF);
		this.state.wordAU = this.state.wordUpperH ^ this.state.wordAU;
		// Three words keep their contents and take results keyed on wordAl. wordM gains wordAm XOR
		// (wordAl AND NOT wordBu). wordUpperE gains wordAI XOR (wordCi AND NOT wordAl). A few
		// steps below, wordUpperA gains wordAI XOR (wordAl AND NOT wordBh). This is the second
		// update of wordUpperE, and every later read sees it.
		this.state.wordBu = this.state.wordAl & (this.state.wordBu ^ 0xFFFFFFFF);
		this.state.wordBu = this.state.wordAm ^ this.state.wordBu;
		this.state.wordM = this.state.wordBu ^ this.state.wordM;
		this.state.wordCi = this.state.wordCi & (this.state.wordAl ^ 0xFFFFFFFF);
		this.state.wordCi = this.state.wordAI ^ this.state.wordCi;
		this.state.wordUpperE = this.state.wordCi ^ this.state.wordUpperE;
		this.state.wordCi = this.state.wordAl | this.state.wordUpperF;
		this.state.wordBo = this.state.wordCi ^ this.state.wordBo;
		this.state.wordBu = this.state.wordAd & (this.state.wordBo ^ 0xFFFFFFFF);
		this.state.wordBu = this.state.wordBa ^ this.state.wordBu;
		this.state.wordBu = this.state.wordUpperV & (this.state.wordBu ^ 0xFFFFFFFF);
		this.state.wordBo = this.state.wordAd | this.state.wordBo;
		this.state.wordAm = this.state.wordAd & (this.state.wordCi ^ 0xFFFFFFFF);
		this.state.wordAm = this.state.wordBi ^ this.state.wordAm;
		this.state.wordAm = this.state.wordUpperV & this.state.wordAm;
		this.state.wordBi = this.state.wordUpperN & this.state.wordAl;
		this.state.wordBh = this.state.wordAl & (this.state.wordBh ^ 0xFFFFFFFF);
		this.state.wordBh = this.state.wordAI ^ this.state.wordBh;
		this.state.wordUpperA = this.state.wordBh ^ this.state.wordUpperA;
		// Relations of wordUpperI and the new wordUpperA are prepared for the block that uses
		// wordBb. wordAI is their XOR and wordUpperH their AND. wordCg = wordUpperI AND NOT
		// wordUpperA and wordCe = wordUpperA AND NOT wordUpperI. wordBk and wordAO are both
		// wordUpperA OR wordUpperI. With wordUpperI = 1 and wordUpperA = 0: wordAI = 1, wordUpperH
		// = 0, wordCg = 1, wordCe = 0, wordBk = wordAO = 1.
		this.state.wordBh = this.state.wordUpperY & this.state.wordUpperA;
		this.state.wordAI = this.state.wordUpperI ^ this.state.wordUpperA;
		this.state.wordUpperH = this.state.wordUpperI & this.state.wordUpperA;
		this.state.wordCg = this.state.wordUpperI & (this.state.wordUpperA ^ 0xFFFFFFFF);
		this.state.wordBk = this.state.wordUpperA | this.state.wordCg;
		this.state.wordCe = this.state.wordUpperA & (this.state.wordUpperI ^ 0xFFFFFFFF);
		this.state.wordAO = this.state.wordUpperA | this.state.wordUpperI;
		this.state.wordAq = this.state.wordUpperN & (this.state.wordAl ^ 0xFFFFFFFF);
		this.state.wordAq = this.state.wordAl ^ this.state.wordAq;
		this.state.wordBm = this.state.wordAq & (this.state.wordAd ^ 0xFFFFFFFF);
		this.state.wordCc = this.state.wordAl & this.state.wordCc;
		this.state.wordCc = this.state.wordS ^ this.state.wordCc;
		this.state.wordUpperO = this.state.wordCc ^ this.state.wordUpperO;
		this.state.wordBt = this.state.wordAl ^ this.state.wordBt;
		this.state.wordAN = this.state.wordBt ^ this.state.wordAN;
		this.state.wordAp = this.state.wordBt ^ this.state.wordAp;
		this.state.wordAp = this.state.wordUpperV & this.state.wordAp;
		this.state.wordAp = this.state.wordAN ^ this.state.wordAp;
		// wordAN is reused as wordAl AND NOT wordUpperF and threaded through wordBM, wordR and
		// wordUpperW by XOR, so wordUpperW gains the chained sum. The same wordAN feeds wordBv,
		// which is forced to 1 where wordAL is 1. wordI then gains wordBv XOR the rebuilt wordBi.
		this.state.wordAN = this.state.wordAl & (this.state.wordUpperF ^ 0xFFFFFFFF);
		this.state.wordBM = this.state.wordAN ^ this.state.wordBM;
		this.state.wordR = this.state.wordBM ^ this.state.wordR;
		this.state.wordUpperW = this.state.wordR ^ this.state.wordUpperW;
		this.state.wordBv = this.state.wordAN ^ this.state.wordBv;
		this.state.wordBv = this.state.wordBv & (this.state.wordAd ^ 0xFFFFFFFF);
		this.state.wordBv = this.state.wordZ ^ this.state.wordBv;
		this.state.wordBv = this.state.wordUpperV & this.state.wordBv;
		this.state.wordBv = this.state.wordAZ ^ this.state.wordBv;
		this.state.wordBv = this.state.wordAL | this.state.wordBv;
		this.state.wordBi = this.state.wordAN ^ this.state.wordBi;
		this.state.wordBi = this.state.wordUpperV & (this.state.wordBi ^ 0xFFFFFFFF);
		this.state.wordBi = this.state.wordAX ^ this.state.wordBi;
		this.state.wordBv = this.state.wordBi ^ this.state.wordBv;
		this.state.wordI = this.state.wordBv ^ this.state.wordI;
		this.state.wordBv = this.state.wordUpperN & this.state.wordAN;
		this.state.wordBv = this.state.wordAN ^ this.state.wordBv;
		this.state.wordBv = this.state.wordBv & (this.state.wordAd ^ 0xFFFFFFFF);
		this.state.wordBv = this.state.wordCi ^ this.state.wordBv;
		this.state.wordBu = this.state.wordBv ^ this.state.wordBu;
		this.state.wordBu = this.state.wordBu & (this.state.wordAL ^ 0xFFFFFFFF);
		this.state.wordBu = this.state.wordUpperW ^ this.state.wordBu;
		this.state.wordBu = this.state.wordBu ^ this.state.wordAg;
		this.state.wordB = this.state.wordAN ^ this.state.wordB;
		this.state.wordBm = this.state.wordB ^ this.state.wordBm;
		this.state.wordAm = this.state.wordBm ^ this.state.wordAm;
		this.state.wordAN = this.state.wordUpperF | this.state.wordAN;
		this.state.wordBm = this.state.wordAN ^ this.state.wordUpperN;
		this.state.wordBm = this.state.wordBm & (this.state.wordAd ^ 0xFFFFFFFF);
		this.state.wordBm = this.state.wordAq ^ this.state.wordBm;
		this.state.wordBm = this.state.wordUpperV & (this.state.wordBm ^ 0xFFFFFFFF);
		this.state.wordBm = this.state.wordAU ^ this.state.wordBm;
		this.state.wordBm = this.state.wordAL | this.state.wordBm;
		this.state.wordBm = this.state.wordAp ^ this.state.wordBm;
		this.state.wordAi = this.state.wordBm ^ this.state.wordAi;
		// (wordUpperE OR wordAi) XOR wordAi equals wordUpperE AND NOT wordAi, because the XOR
		// cancels every lane where wordAi is 1. wordAp, wordAq and wordUpperW each take wordAi AND
		// NOT wordUpperE, wordB takes their OR, and wordAU takes wordAi AND NOT wordBs.
		this.state.wordBm = this.state.wordUpperE | this.state.wordAi;
		this.state.wordBm = this.state.wordAi ^ this.state.wordBm;
		this.state.wordAp = this.state.wordAi & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAU = this.state.wordAi & (this.state.wordBs ^ 0xFFFFFFFF);
		this.state.wordAq = this.state.wordAi & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordB = this.state.wordUpperE | this.state.wordAi;
		this.state.wordUpperW = this.state.wordAi & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAN = this.state.wordUpperN & this.state.wordAN;
		this.state.wordAN = this.state.wordCi ^ this.state.wordAN;
		this.state.wordBo = this.state.wordAN ^ this.state.wordBo;
		this.state.wordBo = this.state.wordUpperV & this.state.wordBo;
		this.state.wordAN = this.state.wordAd | this.state.wordAN;
		this.state.wordAN = this.state.wordBa ^ this.state.wordAN;
		this.state.wordBo = this.state.wordAN ^ this.state.wordBo;
		this.state.wordBo = this.state.wordBo & (this.state.wordAL ^ 0xFFFFFFFF);
		this.state.wordBo = this.state.wordAm ^ this.state.wordBo;
		this.state.wordK = this.state.wordBo ^ this.state.wordK;
		// wordAz = wordAs XOR (wordAz AND NOT wordAg) is folded into wordAb. The new wordAb is
		// then combined with the wordUpperT and wordUpperD relations prepared earlier, masked by
		// wordUpperL. Those relations are wordAA = their XOR, wordBg = their AND, wordBP =
		// wordUpperD AND NOT wordUpperT and wordAR = wordUpperT AND NOT wordUpperD.
		this.state.wordAz = this.state.wordAz & (this.state.wordAg ^ 0xFFFFFFFF);
		this.state.wordAz = this.state.wordAs ^ this.state.wordAz;
		this.state.wordAb = this.state.wordAz ^ this.state.wordAb;
		this.state.wordAz = this.state.wordUpperD ^ this.state.wordAb;
		this.state.wordAz = this.state.wordAz & (this.state.wordUpperL ^ 0xFFFFFFFF);
		this.state.wordAs = this.state.wordAb & this.state.wordBg;
		this.state.wordAs = this.state.wordAs & (this.state.wordUpperL ^ 0xFFFFFFFF);
		this.state.wordBo = this.state.wordAb & this.state.wordBP;
		this.state.wordBo = this.state.wordAA ^ this.state.wordBo;
		this.state.wordBo = this.state.wordBo & (this.state.wordUpperL ^ 0xFFFFFFFF);
		this.state.wordAm = this.state.wordAb & this.state.wordAA;
		this.state.wordAm = this.state.wordAA ^ this.state.wordAm;
		this.state.wordAN = this.state.wordAb & (this.state.wordUpperD ^ 0xFFFFFFFF);
		this.state.wordAN = this.state.wordAN & this.state.wordUpperL;
		this.state.wordBa = this.state.wordAb & (this.state.wordUpperT ^ 0xFFFFFFFF);
		this.state.wordBj = this.state.wordBa ^ this.state.wordBj;
		this.state.wordBj = this.state.wordAj & this.state.wordBj;
		this.state.wordBa = this.state.wordAb & (this.state.wordUpperT ^ 0xFFFFFFFF);
		this.state.wordBa = this.state.wordAQ ^ this.state.wordBa;
		this.state.wordBo = this.state.wordBa ^ this.state.wordBo;
		this.state.wordBj = this.state.wordBo ^ this.state.wordBj;
		this.state.wordBj = this.state.wordBj | this.state.wordH;
		this.state.wordBo = this.state.wordAR ^ this.state.wordAb;
		this.state.wordBo = this.state.wordBo ^ this.state.wordUpperL;
		// wordUpperD XOR (wordAb AND NOT wordUpperD) equals wordUpperD OR wordAb. wordBa is built
		// from it with wordUpperL, wordAA and wordAj and is added to wordBj, which is already 1
		// wherever wordH is 1. So lanes with wordH = 1 give wordC NOT wordBa.
		this.state.wordBa = this.state.wordAb & (this.state.wordUpperD ^ 0xFFFFFFFF);
		this.state.wordBa = this.state.wordUpperD ^ this.state.wordBa;
		this.state.wordCi = this.state.wordBa & (this.state.wordUpperL ^ 0xFFFFFFFF);
		this.state.wordCi = this.state.wordAA ^ this.state.wordCi;
		this.state.wordBa = this.state.wordUpperL | this.state.wordBa;
		this.state.wordBa = this.state.wordAb ^ this.state.wordBa;
		this.state.wordBa = this.state.wordAj & this.state.wordBa;
		this.state.wordBa = this.state.wordCi ^ this.state.wordBa;
		this.state.wordBj = this.state.wordBa ^ this.state.wordBj;
		this.state.wordC = this.state.wordBj ^ this.state.wordC;
		// The new wordC is split against wordBT. wordBj and wordBa take wordC AND NOT wordBT, and
		// wordBv becomes wordC XOR that, which is wordC AND wordBT. wordCi = wordK OR (wordCg AND
		// wordC), with wordCg still wordUpperI AND NOT wordUpperA.
		this.state.wordBj = this.state.wordC & (this.state.wordBT ^ 0xFFFFFFFF);
		this.state.wordBa = this.state.wordC & (this.state.wordBT ^ 0xFFFFFFFF);
		this.state.wordCi = this.state.wordCg & this.state.wordC;
		this.state.wordCi = this.state.wordK | this.state.wordCi;
		this.state.wordBv = this.state.wordC & (this.state.wordBT ^ 0xFFFFFFFF);
		this.state.wordBv = this.state.wordC ^ this.state.wordBv;
		this.state.wordBi = this.state.wordAI & (this.state.wordC ^ 0xFFFFFFFF);
		this.state.wordAX = this.state.wordC & (this.state.wordCe ^ 0xFFFFFFFF);
		this.state.wordAX = this.state.wordAX & (this.state.wordK ^ 0xFFFFFFFF);
		this.state.wordAZ = this.state.wordAb & (this.state.wordUpperD ^ 0xFFFFFFFF);
		this.state.wordAZ = this.state.wordBg ^ this.state.wordAZ;
		this.state.wordAv = this.state.wordAZ ^ this.state.wordAv;
		this.state.wordAv = this.state.wordAj & this.state.wordAv;
		this.state.wordAZ = this.state.wordAb & this.state.wordBg;
		this.state.wordAZ = this.state.wordAA ^ this.state.wordAZ;
		this.state.wordZ = this.state.wordAb & this.state.wordUpperT;
		this.state.wordAN = this.state.wordZ ^ this.state.wordAN;
		this.state.wordAN = this.state.wordAj & this.state.wordAN;
		this.state.wordAN = this.state.wordAs ^ this.state.wordAN;
		this.state.wordAN = this.state.wordH | this.state.wordAN;
		this.state.wordZ = this.state.wordUpperL | this.state.wordZ;
		this.state.wordZ = this.state.wordAm ^ this.state.wordZ;
		this.state.wordAv = this.state.wordZ ^ this.state.wordAv;
		this.state.wordAR = this.state.wordAb & this.state.wordAR;
		this.state.wordAR = this.state.wordUpperD ^ this.state.wordAR;
		this.state.wordAr = this.state.wordAR ^ this.state.wordAr;
		this.state.wordAr = this.state.wordAj & (this.state.wordAr ^ 0xFFFFFFFF);
		this.state.wordBP = this.state.wordBP ^ this.state.wordAb;
		this.state.wordAR = this.state.wordAb & (this.state.wordBg ^ 0xFFFFFFFF);
		this.state.wordAR = this.state.wordBN ^ this.state.wordAR;
		this.state.wordAR = this.state.wordUpperL & (this.state.wordAR ^ 0xFFFFFFFF);
		this.state.wordAR = this.state.wordAZ ^ this.state.wordAR;
		this.state.wordAJ = this.state.wordAR ^ this.state.wordAJ;
		this.state.wordAN = this.state.wordAJ ^ this.state.wordAN;
		this.state.wordE = this.state.wordAN ^ this.state.wordE;
		// wordAN = wordM AND wordE. Every word written from the next step through the wordBB step
		// depends only on wordE, wordUpperA and wordUpperY. For instance, wordAJ = wordE AND
		// wordUpperA and wordBN = wordE AND NOT wordUpperA.
		this.state.wordAN = this.state.wordM & this.state.wordE;
		this.state.wordAJ = this.state.wordE & this.state.wordUpperA;
		this.state.wordAR = this.state.wordUpperY & this.state.wordAJ;
		this.state.wordBh = this.state.wordAJ ^ this.state.wordBh;
		this.state.wordBN = this.state.wordE & (this.state.wordUpperA ^ 0xFFFFFFFF);
		// wordE AND NOT wordBN reduces to wordE AND wordUpperA. wordR, wordBM, wordBt and wordCc
		// all start as wordUpperY AND wordBN. wordBN is then reused as wordUpperA XOR (wordUpperY
		// AND NOT wordBN). Example: wordE = 1, wordUpperA = 0 and wordUpperY = 1 give wordBN = 1,
		// then 0 XOR 0 = 0.
		this.state.wordZ = this.state.wordE & (this.state.wordBN ^ 0xFFFFFFFF);
		this.state.wordAm = this.state.wordUpperY & (this.state.wordZ ^ 0xFFFFFFFF);
		this.state.wordAs = this.state.wordUpperY & (this.state.wordBN ^ 0xFFFFFFFF);
		this.state.wordR = this.state.wordUpperY & this.state.wordBN;
		this.state.wordBM = this.state.wordUpperY & this.state.wordBN;
		this.state.wordBt = this.state.wordUpperY & this.state.wordBN;
		this.state.wordBt = this.state.wordUpperA ^ this.state.wordBt;
		this.state.wordAR = this.state.wordBN ^ this.state.wordAR;
		this.state.wordCc = this.state.wordUpperY & this.state.wordBN;
		this.state.wordBN = this.state.wordUpperY & (this.state.wordBN ^ 0xFFFFFFFF);
		this.state.wordBN = this.state.wordUpperA ^ this.state.wordBN;
		this.state.wordS = this.state.wordUpperY & (this.state.wordE ^ 0xFFFFFFFF);
		this.state.wordS = this.state.wordE ^ this.state.wordS;
		this.state.wordBK = this.state.wordUpperA ^ this.state.wordE;
		this.state.wordAs = this.state.wordBK ^ this.state.wordAs;
		this.state.wordBq = this.state.wordUpperY & (this.state.wordBK ^ 0xFFFFFFFF);
		this.state.wordBq = this.state.wordAJ ^ this.state.wordBq;
		this.state.wordAJ = this.state.wordUpperY & this.state.wordBK;
		this.state.wordAJ = this.state.wordZ ^ this.state.wordAJ;
		this.state.wordZ = this.state.wordUpperA | this.state.wordE;
		this.state.wordCc = this.state.wordZ ^ this.state.wordCc;
		this.state.wordAm = this.state.wordZ ^ this.state.wordAm;
		this.state.wordBL = this.state.wordUpperY & (this.state.wordE ^ 0xFFFFFFFF);
		this.state.wordBL = this.state.wordBK ^ this.state.wordBL;
		this.state.wordAB = this.state.wordUpperY & (this.state.wordE ^ 0xFFFFFFFF);
		this.state.wordAB = this.state.wordZ ^ this.state.wordAB;
		this.state.wordZ = this.state.wordUpperA & (this.state.wordE ^ 0xFFFFFFFF);
		this.state.wordBR = this.state.wordUpperY & this.state.wordZ;
		this.state.wordBM = this.state.wordZ ^ this.state.wordBM;
		this.state.wordBH = this.state.wordZ | this.state.wordE;
		this.state.wordBy = this.state.wordUpperY & this.state.wordBH;
		this.state.wordBy = this.state.wordBK ^ this.state.wordBy;
		this.state.wordBB = this.state.wordUpperY & this.state.wordBH;
		this.state.wordBB = this.state.wordUpperA ^ this.state.wordBB;
		// wordBY = wordAZ XOR (wordUpperL OR (wordAA XOR (wordAb AND NOT wordAQ))) is added to
		// wordAr, cleared where wordH is 1, and XORed with wordAv. wordQ gains that, so lanes with
		// wordH = 1 add just wordAv to wordQ.
		this.state.wordBY = this.state.wordAb & (this.state.wordAQ ^ 0xFFFFFFFF);
		this.state.wordBY = this.state.wordAA ^ this.state.wordBY;
		this.state.wordBY = this.state.wordUpperL | this.state.wordBY;
		this.state.wordBY = this.state.wordAZ ^ this.state.wordBY;
		this.state.wordAr = this.state.wordBY ^ this.state.wordAr;
		this.state.wordAr = this.state.wordAr & (this.state.wordH ^ 0xFFFFFFFF);
		this.state.wordAr = this.state.wordAv ^ this.state.wordAr;
		this.state.wordQ = this.state.wordAr ^ this.state.wordQ;
		// wordUpperG XOR (wordQ AND NOT wordUpperG) equals wordQ OR wordUpperG. With wordQ = 1 and
		// wordUpperG = 0 it gives 0 XOR 1 = 1, and with wordUpperG = 1 the masked term is 0.
		// wordAv, wordBY and wordAZ take the other relations of the pair.
		this.state.wordAr = this.state.wordQ & (this.state.wordUpperG ^ 0xFFFFFFFF);
		this.state.wordAr = this.state.wordUpperG ^ this.state.wordAr;
		this.state.wordAv = this.state.wordQ & (this.state.wordUpperG ^ 0xFFFFFFFF);
		this.state.wordBY = this.state.wordUpperG ^ this.state.wordQ;
		this.state.wordAZ = this.state.wordQ & this.state.wordUpperG;
		this.state.wordAQ = this.state.wordAb & (this.state.wordAQ ^ 0xFFFFFFFF);
		this.state.wordAQ = this.state.wordBg ^ this.state.wordAQ;
		this.state.wordAz = this.state.wordAQ ^ this.state.wordAz;
		this.state.wordAQ = this.state.wordAj & (this.state.wordAz ^ 0xFFFFFFFF);
		this.state.wordAQ = this.state.wordBo ^ this.state.wordAQ;
		this.state.wordAz = this.state.wordAj & this.state.wordAz;
		this.state.wordBo = this.state.wordUpperT ^ this.state.wordAb;
		this.state.wordBo = this.state.wordBo & (this.state.wordUpperL ^ 0xFFFFFFFF);
		this.state.wordBo = this.state.wordBP ^ this.state.wordBo;
		this.state.wordAz = this.state.wordBo ^ this.state.wordAz;
		this.state.wordAz = this.state.wordAz & (this.state.wordH ^ 0xFFFFFFFF);
		this.state.wordAz = this.state.wordAQ ^ this.state.wordAz;
		this.state.wordW = this.state.wordAz ^ this.state.wordW;
		// Each word set from here to the end of this group depends only on wordW, wordAi and
		// wordUpperE. wordUpperW and wordAq add to values already built from wordAi and
		// wordUpperE. For instance, wordAQ = wordUpperE OR (wordW AND NOT wordAi), wordAA = wordAi
		// AND NOT wordW, and wordAE = wordW XOR wordAi.
		this.state.wordAz = this.state.wordAi | this.state.wordW;
		this.state.wordUpperW = this.state.wordAz ^ this.state.wordUpperW;
		this.state.wordAQ = this.state.wordAz & (this.state.wordAi ^ 0xFFFFFFFF);
		this.state.wordAQ = this.state.wordUpperE | this.state.wordAQ;
		this.state.wordBo = this.state.wordW & this.state.wordAi;
		this.state.wordBP = this.state.wordUpperE | this.state.wordBo;
		this.state.wordBP = this.state.wordAz ^ this.state.wordBP;
		this.state.wordBg = this.state.wordUpperE | this.state.wordBo;
		this.state.wordAA = this.state.wordAi & (this.state.wordBo ^ 0xFFFFFFFF);
		this.state.wordBC = this.state.wordAA ^ this.state.wordUpperE;
		this.state.wordAq = this.state.wordW ^ this.state.wordAq;
		this.state.wordAE = this.state.wordW ^ this.state.wordAi;
		this.state.wordAD = this.state.wordUpperE | this.state.wordAE;
		this.state.wordAD = this.state.wordBo ^ this.state.wordAD;
		this.state.wordAY = this.state.wordAE & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAY = this.state.wordAz ^ this.state.wordAY;
		this.state.wordAz = this.state.wordW & (this.state.wordAi ^ 0xFFFFFFFF);
		this.state.wordBg = this.state.wordAz ^ this.state.wordBg;
		this.state.wordAe = this.state.wordAz & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAe = this.state.wordAi ^ this.state.wordAe;
		this.state.wordBp = this.state.wordAz & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAz = this.state.wordAz & (this.state.wordUpperE ^ 0xFFFFFFFF);
		this.state.wordAz = this.state.wordAE ^ this.state.wordAz;
		// wordAK gains wordBQ, is forced to 1 where wordUpperC is 1, and is XORed with wordAC.
		// wordAC is then rebuilt as wordBz XOR (wordAg AND NOT wordAK) and added to wordUpperX, so
		// wordAK must be built first.
		this.state.wordAK = this.state.wordBQ ^ this.state.wordAK;
		this.state.wordAK = this.state.wordUpperC | this.state.wordAK;
		this.state.wordAK = this.state.wordAC ^ this.state.wordAK;
		this.state.wordAC = this.state.wordAg & (this.state.wordAK ^ 0xFFFFFFFF);
		this.state.wordAC = this.state.wordBz ^ this.state.wordAC;
		this.state.wordUpperX = this.state.wordAC ^ this.state.wordUpperX;
		// The new wordUpperX completes the values built under wordAS earlier. wordBI, wordAu,
		// wordBU, wordBO, wordAw and wordBZ are each combined with wordUpperX by OR or AND NOT,
		// and with wordBE, which still has its entry value. wordO gains wordAw and wordA gains
		// wordBI XOR wordBZ.
		this.state.wordBI = this.state.wordUpperX | this.state.wordBI;
		this.state.wordBI = this.state.wordAV ^ this.state.wordBI;
		this.state.wordBI = this.state.wordBE | this.state.wordBI;
		this.state.wordAu = this.state.wordUpperX | this.state.wordAu;
		this.state.wordAu = this.state.wordBx ^ this.state.wordAu;
		this.state.wordBU = this.state.wordUpperX | this.state.wordBU;
		this.state.wordBU = this.state.wordAo ^ this.state.wordBU;
		this.state.wordBU = this.state.wordBU & (this.state.wordBE ^ 0xFFFFFFFF);
		this.state.wordBO = this.state.wordBO & (this.state.wordUpperX ^ 0xFFFFFFFF);
		this.state.wordBO = this.state.wordAW ^ this.state.wordBO;
		this.state.wordAw = this.state.wordUpperX | this.state.wordAw;
		this.state.wordAw = this.state.wordBc ^ this.state.wordAw;
		this.state.wordAw = this.state.wordBE | this.state.wordAw;
		this.state.wordAw = this.state.wordBO ^ this.state.wordAw;
		this.state.wordO = this.state.wordAw ^ this.state.wordO;
		this.state.wordAw = this.state.wordO | this.state.wordUpperE;
		this.state.wordBO = this.state.wordB & (this.state.wordO ^ 0xFFFFFFFF);
		this.state.wordBZ = this.state.wordUpperX | this.state.wordBZ;
		this.state.wordBZ = this.state.wordCh ^ this.state.wordBZ;
		this.state.wordBI = this.state.wordBZ ^ this.state.wordBI;
		this.state.wordA = this.state.wordBI ^ this.state.wordA;
		// The new wordA is split against wordAc. wordBZ, wordCh, wordAo and wordAV take wordAc AND
		// NOT wordA. wordBc and wordAW take wordAc AND wordA, and wordAW is then narrowed to
		// wordUpperE AND NOT that. wordBI = wordI AND NOT (wordUpperG AND NOT wordA).
		this.state.wordBI = this.state.wordUpperG & (this.state.wordA ^ 0xFFFFFFFF);
		this.state.wordBI = this.state.wordI & (this.state.wordBI ^ 0xFFFFFFFF);
		this.state.wordBZ = this.state.wordAc & (this.state.wordA ^ 0xFFFFFFFF);
		this.state.wordCh = this.state.wordAc & (this.state.wordA ^ 0xFFFFFFFF);
		this.state.wordBc = this.state.wordAc & this.state.wordA;
		this.state.wordAW = this.state.wordAc & this.state.wordA;
		this.state.wordAW = this.state.wordUpperE & (this.state.wordAW ^ 0xFFFFFFFF);
		this.state.wordAo = this.state.wordAc & (this.state.wordA ^ 0xFFFFFFFF);
		this.state.wordAv = this.state.wordA & this.state.wordAv;
		this.state.wordBY = this.state.wordBY & (this.state.wordA ^ 0xFFFFFFFF);
		this.state.wordBx = this.state.wordAc & (this.state.wordA ^ 0xFFFFFFFF);
		this.state.wordBx = this.state.wordBx & this.state.wordUpperE;
		this.state.wordAV = this.state.wordAc & (this.state.wordA ^ 0xFFFFFFFF);
		this.state.wordN = this.state.wordN & (this.state.wordUpperX ^ 0xFFFFFFFF);
		this.state.wordN = this.state.wordBX ^ this.state.wordN;
		this.state.wordN = this.state.wordBE | this.state.wordN;
		this.state.wordN = this.state.wordAu ^ this.state.wordN;
		this.state.wordUpperK = this.state.wordN ^ this.state.wordUpperK;
		this.state.wordBV = this.state.wordBV & (this.state.wordUpperX ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordBw ^ this.state.wordBV;
		this.state.wordBU = this.state.wordBV ^ this.state.wordBU;
		this.state.wordBb = this.state.wordBU ^ this.state.wordBb;
		// wordBb is combined with the wordUpperI and wordUpperA relations prepared above, masked
		// or widened by wordC and wordK. Those relations are wordCe, wordAI, wordBk, wordAO,
		// wordCg and wordUpperH, which here is wordUpperI AND wordUpperA. For instance, wordBU =
		// wordBb AND wordCe AND NOT wordC, and wordBV = wordC OR (wordCe XOR wordBb).
		this.state.wordBU = this.state.wordBb & this.state.wordCe;
		this.state.wordBU = this.state.wordBU & (this.state.wordC ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordCe ^ this.state.wordBb;
		this.state.wordBV = this.state.wordC | this.state.wordBV;
		// wordBw = wordUpperH XOR (wordBb AND wordUpperI) reads wordUpperH before the next step
		// replaces it with wordBw AND NOT wordC. Swapping the two steps would read the new value
		// instead.
		this.state.wordBw = this.state.wordBb & this.state.wordUpperI;
		this.state.wordBw = this.state.wordUpperH ^ this.state.wordBw;
		this.state.wordUpperH = this.state.wordBw & (this.state.wordC ^ 0xFFFFFFFF);
		this.state.wordN = this.state.wordBb & this.state.wordBk;
		this.state.wordN = this.state.wordC | this.state.wordN;
		this.state.wordAu = this.state.wordBb & (this.state.wordAO ^ 0xFFFFFFFF);
		this.state.wordAu = this.state.wordAI ^ this.state.wordAu;
		this.state.wordBi = this.state.wordAu ^ this.state.wordBi;
		this.state.wordBi = this.state.wordBi & (this.state.wordK ^ 0xFFFFFFFF);
		this.state.wordBi = this.state.wordBU ^ this.state.wordBi;
		this.state.wordBU = this.state.wordBb & (this.state.wordUpperI ^ 0xFFFFFFFF);
		this.state.wordBU = this.state.wordAI ^ this.state.wordBU;
		this.state.wordN = this.state.wordBU ^ this.state.wordN;
		this.state.wordBU = this.state.wordBb & this.state.wordUpperI;
		this.state.wordBU = this.state.wordUpperI ^ this.state.wordBU;
		this.state.wordBU = this.state.wordC | this.state.wordBU;
		this.state.wordCg = this.state.wordBb & this.state.wordCg;
		this.state.wordBV = this.state.wordCg ^ this.state.wordBV;
		this.state.wordBV = this.state.wordBV | this.state.wordK;
		this.state.wordCg = this.state.wordBb & this.state.wordUpperI;
		this.state.wordCg = this.state.wordCe ^ this.state.wordCg;
		this.state.wordCg = this.state.wordCg & (this.state.wordC ^ 0xFFFFFFFF);
		this.state.wordCg = this.state.wordBw ^ this.state.wordCg;
		this.state.wordCg = this.state.wordCg & (this.state.wordK ^ 0xFFFFFFFF);
		this.state.wordCg = this.state.wordN ^ this.state.wordCg;
		this.state.wordN = this.state.wordC | this.state.wordBb;
		this.state.wordN = this.state.wordK & this.state.wordN;
		this.state.wordBw = this.state.wordBb & (this.state.wordAI ^ 0xFFFFFFFF);
		this.state.wordBw = this.state.wordUpperI ^ this.state.wordBw;
		this.state.wordBX = this.state.wordC | this.state.wordBw;
		this.state.wordAC = this.state.wordBb & (this.state.wordUpperI ^ 0xFFFFFFFF);
		this.state.wordAC = this.state.wordC | this.state.wordAC;
		this.state.wordAC = this.state.wordBw ^ this.state.wordAC;
		this.state.wordAO = this.state.wordBb & (this.state.wordAO ^ 0xFFFFFFFF);
		this.state.wordAO = this.state.wordCe ^ this.state.wordAO;
		this.state.wordBw = this.state.wordBb & this.state.wordCe;
		this.state.wordBw = this.state.wordUpperA ^ this.state.wordBw;
		this.state.wordBw = this.state.wordC | this.state.wordBw;
		this.state.wordBw = this.state.wordAu ^ this.state.wordBw;
		this.state.wordAX = this.state.wordBw ^ this.state.wordAX;
		this.state.wordBw = this.state.wordBb & (this.state.wordUpperA ^ 0xFFFFFFFF);
		this.state.wordBw = this.state.wordAI ^ this.state.wordBw;
		this.state.wordBU = this.state.wordBw ^ this.state.wordBU;
		this.state.wordN = this.state.wordBU ^ this.state.wordN;
		// wordBU ends as wordAC XOR (wordK OR wordBU). wordUpperH ends as wordAO XOR ((wordBw XOR
		// wordUpperH) OR wordK). So lanes with wordK = 1 give NOT wordAC and NOT wordAO.
		this.state.wordBU = this.state.wordK | this.state.wordBU;
		this.state.wordBU = this.state.wordAC ^ this.state.wordBU;
		this.state.wordUpperH = this.state.wordBw ^ this.state.wordUpperH;
		this.state.wordUpperH = this.state.wordUpperH | this.state.wordK;
		this.state.wordUpperH = this.state.wordAO ^ this.state.wordUpperH;
		this.state.wordAO = this.state.wordBb & (this.state.wordCe ^ 0xFFFFFFFF);
		this.state.wordAO = this.state.wordUpperI ^ this.state.wordAO;
		this.state.wordAO = this.state.wordAO & (this.state.wordC ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordAO ^ this.state.wordBV;
		this.state.wordBk = this.state.wordBb & this.state.wordBk;
		this.state.wordBk = this.state.wordCe ^ this.state.wordBk;
		this.state.wordBX = this.state.wordBk ^ this.state.wordBX;
		this.state.wordCi = this.state.wordBX ^ this.state.wordCi;
		// wordAg = wordBz XOR (wordAK AND NOT wordAg) updates wordUpperJ. The new wordUpperJ
		// completes the values built from wordUpperZ, wordF, wordUpperB and wordBr: wordCf,
		// wordAn, wordAx and wordCb each meet wordUpperJ by OR or AND NOT. wordCf is kept only
		// where wordUpperR is 1.
		this.state.wordAg = this.state.wordAK & (this.state.wordAg ^ 0xFFFFFFFF);
		this.state.wordAg = this.state.wordBz ^ this.state.wordAg;
		this.state.wordUpperJ = this.state.wordAg ^ this.state.wordUpperJ;
		this.state.wordCf = this.state.wordUpperJ | this.state.wordCf;
		this.state.wordCf = this.state.wordBD ^ this.state.wordCf;
		this.state.wordCf = this.state.wordCf & this.state.wordUpperR;
		this.state.wordAn = this.state.wordAn & (this.state.wordUpperJ ^ 0xFFFFFFFF);
		this.state.wordAn = this.state.wordBe ^ this.state.wordAn;
		this.state.wordAx = this.state.wordUpperJ | this.state.wordAx;
		this.state.wordAx = this.state.wordAT ^ this.state.wordAx;
		// wordAT = wordT AND NOT wordUpperJ, so wordT AND NOT wordAT reduces to wordT AND
		// wordUpperJ. That product is widened by wordD into wordBD and by wordUpperB into wordAg
		// and wordBe. Likewise, wordAT XOR (wordAT AND NOT wordUpperB) gives wordAT AND
		// wordUpperB.
		this.state.wordAT = this.state.wordT & (this.state.wordUpperJ ^ 0xFFFFFFFF);
		this.state.wordBe = this.state.wordT & (this.state.wordAT ^ 0xFFFFFFFF);
		this.state.wordBD = this.state.wordD | this.state.wordBe;
		this.state.wordAg = this.state.wordUpperB | this.state.wordBe;
		this.state.wordBe = this.state.wordUpperB | this.state.wordBe;
		this.state.wordBe = this.state.wordAf & this.state.wordBe;
		this.state.wordBz = this.state.wordAT & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordBz = this.state.wordAT ^ this.state.wordBz;
		this.state.wordBz = this.state.wordAf & this.state.wordBz;
		this.state.wordCb = this.state.wordCb & (this.state.wordUpperJ ^ 0xFFFFFFFF);
		this.state.wordCb = this.state.wordBW ^ this.state.wordCb;
		this.state.wordCf = this.state.wordCb ^ this.state.wordCf;
		// wordG gains wordCf XOR wordCb. With the new wordG, (wordG OR wordBs) XOR wordBs equals
		// wordG AND NOT wordBs. Example: wordG = 1 and wordBs = 0 give 1 XOR 0 = 1, while wordBs =
		// 1 gives 1 XOR 1 = 0. wordCb and wordCf both take that AND wordAi.
		this.state.wordG = this.state.wordCf ^ this.state.wordG;
		this.state.wordCf = this.state.wordG | this.state.wordBs;
		this.state.wordCf = this.state.wordBs ^ this.state.wordCf;
		this.state.wordCb = this.state.wordCf & this.state.wordAi;
		this.state.wordCf = this.state.wordCf & this.state.wordAi;
		this.state.wordBW = this.state.wordAi & (this.state.wordG ^ 0xFFFFFFFF);
		this.state.wordBW = this.state.wordAa & (this.state.wordBW ^ 0xFFFFFFFF);
		this.state.wordAK = this.state.wordG | this.state.wordBs;
		this.state.wordBX = this.state.wordAK & (this.state.wordAi ^ 0xFFFFFFFF);
		this.state.wordAK = this.state.wordAi | this.state.wordAK;
		this.state.wordBk = this.state.wordUpperJ ^ this.state.wordUpperB;
		this.state.wordBk = this.state.wordAf & this.state.wordBk;
		this.state.wordCe = this.state.wordUpperJ & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordCe = this.state.wordT ^ this.state.wordCe;
		this.state.wordCe = this.state.wordAf & (this.state.wordCe ^ 0xFFFFFFFF);
		this.state.wordCe = this.state.wordT ^ this.state.wordCe;
		this.state.wordCe = this.state.wordD | this.state.wordCe;
		this.state.wordCe = this.state.wordBz ^ this.state.wordCe;
		this.state.wordCe = this.state.wordCe & (this.state.wordL ^ 0xFFFFFFFF);
		this.state.wordBA = this.state.wordUpperJ | this.state.wordBA;
		this.state.wordBA = this.state.wordAh ^ this.state.wordBA;
		this.state.wordBA = this.state.wordUpperR & (this.state.wordBA ^ 0xFFFFFFFF);
		this.state.wordBA = this.state.wordAn ^ this.state.wordBA;
		this.state.wordBF = this.state.wordBA ^ this.state.wordBF;
		// The new wordBF gates each step here. wordUpperN gains wordN XOR (wordBV AND NOT wordBF).
		// wordUpperT gains wordCi XOR (wordAX AND NOT wordBF). wordBE gains wordCg XOR (wordBF OR
		// wordBi). So a lane with wordBF = 1 adds just wordN to wordUpperN and NOT wordCg to
		// wordBE.
		this.state.wordBV = this.state.wordBV & (this.state.wordBF ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordN ^ this.state.wordBV;
		this.state.wordUpperN = this.state.wordBV ^ this.state.wordUpperN;
		this.state.wordAX = this.state.wordAX & (this.state.wordBF ^ 0xFFFFFFFF);
		this.state.wordAX = this.state.wordCi ^ this.state.wordAX;
		this.state.wordUpperT = this.state.wordAX ^ this.state.wordUpperT;
		this.state.wordAX = this.state.wordC & (this.state.wordBF ^ 0xFFFFFFFF);
		this.state.wordBi = this.state.wordBF | this.state.wordBi;
		this.state.wordBi = this.state.wordCg ^ this.state.wordBi;
		this.state.wordBE = this.state.wordBi ^ this.state.wordBE;
		this.state.wordUpperH = this.state.wordBF | this.state.wordUpperH;
		this.state.wordUpperH = this.state.wordBU ^ this.state.wordUpperH;
		this.state.wordUpperH = this.state.wordUpperH ^ this.state.wordUpperR;
		this.state.wordBv = this.state.wordBv & (this.state.wordBF ^ 0xFFFFFFFF);
		this.state.wordAy = this.state.wordUpperJ | this.state.wordAy;
		this.state.wordAy = this.state.wordBd ^ this.state.wordAy;
		this.state.wordAy = this.state.wordAy & this.state.wordUpperR;
		this.state.wordBd = this.state.wordUpperJ ^ this.state.wordT;
		this.state.wordCd = this.state.wordBd ^ this.state.wordCd;
		this.state.wordBU = this.state.wordCd ^ this.state.wordAf;
		this.state.wordCd = this.state.wordAf | this.state.wordCd;
		// wordBi = wordUpperJ AND NOT wordT seeds the remaining values. wordCg = wordBi XOR
		// wordUpperB XOR wordAf. wordAP gains wordBi and is XORed into wordBe, which is then
		// cleared where wordD is 1. wordCi and wordBV take wordBi AND NOT wordUpperB, and wordBV
		// is then XORed with wordAT.
		this.state.wordBi = this.state.wordUpperJ & (this.state.wordT ^ 0xFFFFFFFF);
		this.state.wordCg = this.state.wordBi ^ this.state.wordUpperB;
		this.state.wordCg = this.state.wordCg ^ this.state.wordAf;
		this.state.wordAP = this.state.wordBi ^ this.state.wordAP;
		this.state.wordBe = this.state.wordAP ^ this.state.wordBe;
		this.state.wordBe = this.state.wordBe & (this.state.wordD ^ 0xFFFFFFFF);
		this.state.wordCi = this.state.wordBi & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordBi & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordAT ^ this.state.wordBV;
		this.state.wordAg = this.state.wordBi ^ this.state.wordAg;
		this.state.wordN = this.state.wordAf & (this.state.wordAg ^ 0xFFFFFFFF);
		this.state.wordN = this.state.wordBV ^ this.state.wordN;
		this.state.wordBe = this.state.wordN ^ this.state.wordBe;
		this.state.wordAg = this.state.wordAf & this.state.wordAg;
		// wordN is rebuilt twice from wordUpperJ AND NOT wordUpperB. The first copy is XORed with
		// wordAT and added to wordBk, which is cleared where wordD is 1. The second is wordAf AND
		// NOT that product. The last two steps leave wordBA = wordAf OR (wordAT XOR (wordUpperB OR
		// wordUpperJ)).
		this.state.wordN = this.state.wordUpperJ & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordN = this.state.wordAT ^ this.state.wordN;
		this.state.wordBk = this.state.wordN ^ this.state.wordBk;
		this.state.wordBk = this.state.wordBk & (this.state.wordD ^ 0xFFFFFFFF);
		this.state.wordN = this.state.wordUpperJ & (this.state.wordUpperB ^ 0xFFFFFFFF);
		this.state.wordN = this.state.wordAf & (this.state.wordN ^ 0xFFFFFFFF);
		this.state.wordBV = this.state.wordUpperB | this.state.wordUpperJ;
		this.state.wordBV = this.state.wordAT ^ this.state.wordBV;
		this.state.wordBA = this.state.wordBV | this.state.wordAf;
	}
}
