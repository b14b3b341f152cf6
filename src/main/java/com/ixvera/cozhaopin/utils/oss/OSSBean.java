package com.ixvera.cozhaopin.utils.oss;

/**
 * Reply wrapper holding a numeric code, a message and a data object. The data pairs a file's id,
 * name and path with an AliyunDataBean of upload fields.
 */
public class OSSBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The id, name and path here match the fields of OssResultBean, with the upload fields
     * alongside.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String path;
        private AliyunDataBean aliyunData;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public AliyunDataBean getAliyunData() {
            return aliyunData;
        }

        public void setAliyunData(AliyunDataBean aliyunData) {
            this.aliyunData = aliyunData;
        }
    }
}
