// Stand-in for pdfium-android (com.shockwave.pdfium), whose native renderer cannot load on the
// JVM. It reads the page count and page sizes of a PDF with Apache PDFBox, so that PDFView lays
// the document out and turns its pages as on a device, and it draws nothing.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PdfiumCore {
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The viewer closes the descriptor itself, so the stream over it is left open.
        return newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        List<float[]> sizes = new ArrayList<>();
        try (PDDocument document = password == null ? Loader.loadPDF(data) : Loader.loadPDF(data, password)) {
            for (PDPage page : document.getPages()) {
                PDRectangle box = page.getCropBox();
                boolean turned = page.getRotation() % 180 != 0;
                sizes.add(turned ? new float[]{box.getHeight(), box.getWidth()}
                        : new float[]{box.getWidth(), box.getHeight()});
            }
        }
        return new PdfDocument(sizes);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pageSizes.size()) {
            throw new IllegalArgumentException("no page " + pageIndex);
        }
        // Returns the index, not the library's native page handle.
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density, as pdfium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] points = doc.pageSizes.get(index);
        return new Size((int) (points[0] * dpi / 72), (int) (points[1] * dpi / 72));
    }

    /**
     * Draws nothing into the bitmap, unlike the library, which renders the page.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
    }

    public void closeDocument(PdfDocument doc) {
        // Only empties the page sizes; the library frees the native document.
        doc.pageSizes.clear();
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<Object> getTableOfContents(PdfDocument doc) {
        // Always empty; the library returns the bookmarks.
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        // Always empty; the library returns the page's links.
        return Collections.emptyList();
    }

    /** Maps a rectangle in page points (origin at the bottom left) onto the drawn page. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        // Ignores rotate, which the library applies.
        float[] points = doc.pageSizes.get(pageIndex);
        float sx = sizeX / points[0];
        float sy = sizeY / points[1];
        return new RectF(startX + coords.left * sx, startY + (points[1] - coords.top) * sy,
                startX + coords.right * sx, startY + (points[1] - coords.bottom) * sy);
    }
}
