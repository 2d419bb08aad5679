// Stands in for a file the app uploads to the real backend (a multipart file part).
package com.jaltavia.standin;

public record Upload(String name, String contentType, byte[] bytes) {
}
