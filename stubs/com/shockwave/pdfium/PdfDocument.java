// Stand-in for pdfium-android (com.shockwave.pdfium), whose native renderer cannot load on the
// JVM: an opened document, holding the page sizes in points that PdfiumCore read with PDFBox.
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.List;

public class PdfDocument {
    final List<float[]> pageSizes;

    PdfDocument(List<float[]> pageSizes) {
        this.pageSizes = pageSizes;
    }

    /**
     * Empty here; the library's Meta carries title, author and other document info.
     */
    public static class Meta {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
