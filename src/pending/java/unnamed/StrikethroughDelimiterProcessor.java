package unnamed;

public class StrikethroughDelimiterProcessor implements q16 {
    @Override
    public char a() {
        return '~';
    }

    @Override
    public char d() {
        return '~';
    }

    @Override
    public int c() {
        return 2;
    }

    /**
     * Returns 2 only when both runs are at least two long, otherwise 0.
     */
    @Override
    public int b(r16 opener, r16 closer) {
        return opener.length() >= 2 && closer.length() >= 2 ? 2 : 0;
    }

    @Override
    public void e(frn opener, frn closer, int delimitersUsed) {
        c8g deltaNode = new npm();

        c8g tmp;
        for(c8g node = opener.e(); node != null && node != closer; node = tmp) {
            // The successor is read before node is handed to deltaNode.b.
            tmp = node.e();
            deltaNode.b(node);
        }

        opener.h(deltaNode);
    }
}
