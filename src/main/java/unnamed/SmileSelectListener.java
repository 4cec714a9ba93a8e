package unnamed;

public interface SmileSelectListener {

    /**
     * @param smileId integer implicit indicator of chosen smile. Valid values are sequence from 0
     *            and to smiles count - 1.
     */
    void onSmileSelected(int smileId);

}
