# Stand-in for the SMS service's SendSms call, on this machine.
import re, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        q = parse_qs(urlparse(self.path).query)
        p = lambda k: q.get(k, [''])[0]
        ok = re.fullmatch(r'1\d{10}', p('PhoneNumbers'))
        if ok:
            print(p('PhoneNumbers'), p('SignName'), p('TemplateCode'), p('TemplateParam'), flush=True)
        body = b'{"Code":"OK"}' if ok else b'{"Code":"isv.MOBILE_NUMBER_ILLEGAL"}'
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', len(body))
        self.end_headers()
        self.wfile.write(body)


server = HTTPServer(('localhost', int(sys.argv[1])), Handler)
print('listening on localhost:%d' % server.server_port, flush=True)
server.serve_forever()
