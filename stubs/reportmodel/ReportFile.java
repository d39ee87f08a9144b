// Stand-in for Crashlytics' report File model and builder.
package reportmodel;

public class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public static class Builder {
        private String filename;
        private byte[] contents;

        public Builder setFilename(String filename) { this.filename = filename; return this; }
        public Builder setContents(byte[] contents) { this.contents = contents; return this; }
        /**
         * Nulls pass through here, whereas AutoValue's build throws IllegalStateException when
         * filename or contents is missing.
         */
        public ReportFile build() { return new ReportFile(filename, contents); }
    }
}
