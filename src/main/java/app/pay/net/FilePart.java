package app.pay.net;

/**
 * 上传文件的一部分
 */
public class FilePart {
}
