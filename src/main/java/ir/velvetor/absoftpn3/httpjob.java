/*
 * State of one download: _initialize names the job and sets its target, and _download stores the
 * URL and hands the job to httputils2service, which later fills _success and either _response or
 * _errormessage.
 */
package ir.velvetor.absoftpn3;

import anywheresoftware.b4a.BA;

public class httpjob {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public String _link = "";
    /**
     * Must be a Class with a static processBA field, which _completejob reads.
     */
    public Object _target = null;
    public String _response = "";

    public String _initialize(BA _ba, String _name, Object _target) throws Exception {
        _jobname = _name;
        this._target = _target;
        return "";
    }

    public String _download(String _url) throws Exception {
        _link = _url;
        httputils2service._submitjob(this);
        return "";
    }

    public String _getstring() throws Exception {
        return _response;
    }
}
